/*
 * Drives the app through every screen it reaches under Robolectric and prints each screen's
 * visible texts, any showing dialog and the analytics events that are new since the last screen.
 * It then saves the last screen as a PNG. Device settings come from system properties. Each in-app
 * intent that the app starts becomes the next screen, and the loop stops once no such intent is
 * waiting.
 */
package tp.xoroma.game;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.util.List;

/**
 * Starts the app in Robolectric, its host here, and prints each screen that it reaches.
 * Run: mvn -q test -Dtest=AppStart [-Dsim=th -Dnetwork=th -Dbrowser=false -Dfirestore.data=… -Dstorage.root=…]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        AppHost.device(System.getProperty("sim", "us"), System.getProperty("network", "us"),
                Boolean.parseBoolean(System.getProperty("browser", "true")));
        Activity screen = AppHost.launch();
        // Counts the analytics events already printed, so each pass prints only the new tail of
        // the log; with 2 events logged before and 5 now, it prints items 2 to 4.
        int events = 0;
        while (true) {
            System.out.println("== " + screen.getClass().getName() + (screen.isFinishing() ? " (finished)" : ""));
            print(screen.getWindow().getDecorView(), "   ");
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("   dialog:");
                print(dialog.getWindow().getDecorView(), "     ");
            }
            List<String> logged = AppHost.events();
            for (String event : logged.subList(events, logged.size())) {
                System.out.println("   analytics: " + event);
            }
            events = logged.size();
            Intent next = AppHost.started();
            // An intent with no component is not one of the app's activities, such as a custom tab
            // or a store link. Such intents are only reported, and the queue is drained until an
            // in-app intent or null comes up.
            while (next != null && next.getComponent() == null) {
                System.out.println("   opens outside the app: " + next);
                next = AppHost.started();
            }
            if (next == null) {
                break;
            }
            screen = AppHost.start(next);
        }
        String path = System.getProperty("screenshot", "target/last-screen.png");
        View root = screen.getWindow().getDecorView();
        // The decor view is drawn at its laid-out size; with GraphicsMode NATIVE the canvas holds
        // real pixels, so the PNG shows the screen.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Last screen (" + screen.getClass().getSimpleName() + ") written to " + path);
    }

    private static void print(View view, String indent) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Empty texts print nothing, but the children of every view group are still walked, all at
        // the same indent.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof WebView) {
            System.out.println(indent + "WebView: " + ((WebView) view).getUrl() + " (the host draws no web page)");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
