/*
 * Tests MemberRegister, which is reached by launching a Thai device whose data has no feature
 * pages. It covers the rating dialog, the binding of the browser's custom-tabs service, and the
 * Register and Line buttons. open seeds the stored launch count, which decides whether the rating
 * dialog shows, and sets whether a custom-tabs service answers. assertTabOpened checks the
 * custom-tab intent that the screen starts and that the screen then finished.
 */
package tp.xoroma.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.firestore.FirebaseFirestore;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import b.b.c.g_2;
import tp.android.roma.MemberRegister;

@RunWith(RobolectricTestRunner.class)
public class MemberRegisterTest {
    /**
     * Must match the chrome URL in the sample data, which MainActivityTest reads as chromeUrl.
     */
    private static final String CHROME_URL = "https://member.example.com/register";

    @After
    public void reset() {
        System.clearProperty(FirebaseFirestore.DATA_PROPERTY);
    }

    /** Launches the app on a Thai device with no features, so that MemberRegister follows at once. */
    private static MemberRegister open(JSONObject data, int launches, boolean browser) throws Exception {
        // Keeping only reg leaves no features, so MainActivity goes straight to MemberRegister.
        data.put("feature", new JSONObject().put("reg", data.getJSONObject("feature").get("reg")));
        AppHost.data(data);
        AppHost.device("th", "th", browser);
        // commit writes synchronously, so the seeded count is stored before the launch reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("ROMAA", 0).edit().putInt("count", launches).commit();
        AppHost.launch();
        return (MemberRegister) AppHost.start(AppHost.started());
    }

    private static JSONObject ranch(JSONObject data) throws Exception {
        return data.getJSONObject("nigh").getJSONObject("ranch");
    }

    private static void assertTabOpened(MemberRegister screen) {
        Intent tab = AppHost.started();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(Uri.parse(CHROME_URL), tab.getData());
        // The toolbar color is 0xFF916E49, the same value as the active dot's tint in
        // MainActivityTest.
        assertEquals(0xFF916E49, tab.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
        assertTrue(tab.getBooleanExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", false));
        assertTrue(tab.getBooleanExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", false));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void ratingDialogRateStoresCountAndOpensStore() throws Exception {
        MemberRegister screen = open(AppHost.sample(), 2, true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Enjoying the game?", ((TextView) dialog.findViewById(R.id.tv1)).getText().toString());
        assertEquals("Thank you for playing!", ((TextView) dialog.findViewById(R.id.tv2)).getText().toString());
        Button rate = dialog.findViewById(R.id.button);
        assertEquals("Rate us", rate.getText().toString());
        // n.o is the stub dialog's own positive button; it is hidden, so the layout's button is
        // the only Rate control.
        assertEquals(View.GONE, ((g_2) dialog).n.o.getVisibility());
        assertTrue(((ImageView) dialog.findViewById(R.id.image)).getDrawable() instanceof BitmapDrawable);

        rate.performClick();
        // Rating stores -99 as the count and opens the store's details page for the app's package.
        assertEquals(-99, screen.getSharedPreferences("ROMAA", 0).getInt("count", 0));
        assertEquals(Uri.parse("market://details?id=tp.xoroma.game"), AppHost.started().getData());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void ratingRules() throws Exception {
        // The first launches show no dialog.
        open(AppHost.sample(), 1, true);
        // A seeded count of 1 shows no dialog; the cases below seed 2, which does show it.
        assertNull(ShadowDialog.getLatestDialog());

        // Outside web mode the browser is bound only once the dialog closes.
        JSONObject data = AppHost.sample();
        // With rhythm set to false, the browser is not warmed up while the dialog is open.
        ranch(data).put("rhythm", false);
        MemberRegister screen = open(data, 2, true);
        assertFalse(AppHost.browser.warmedUp);
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        // Closing the dialog and letting the looper run binds and warms up the browser, after
        // which the tab opens.
        AppHost.idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AppHost.browser.warmedUp);
        assertTabOpened(screen);

        // With no store app, Rate shows a toast and still dismisses.
        open(AppHost.sample(), 2, true);
        // checkActivities(true) makes startActivity throw when no activity resolves the intent, as
        // happens when no store app is installed.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
        // The toast text is compared exactly, leading space included.
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void memberScreenBindsBrowserThenShowsContent() throws Exception {
        MemberRegister screen = open(AppHost.sample(), 0, true);
        // With count 0 no dialog shows, so the service is warmed up and hinted the chrome URL at
        // once.
        assertTrue(AppHost.browser.warmedUp);
        assertEquals(Uri.parse(CHROME_URL), AppHost.browser.hinted);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.content).getVisibility());
        assertEquals("Welcome", ((TextView) screen.findViewById(R.id.tv1)).getText().toString());
        assertEquals("Sign up to play for prizes.", ((TextView) screen.findViewById(R.id.tv2)).getText().toString());
        assertTrue(((ImageView) screen.findViewById(R.id.logo)).getDrawable() instanceof BitmapDrawable);
        // The Line button carries a left compound drawable.
        assertNotNull(((Button) screen.findViewById(R.id.buttonLine)).getCompoundDrawables()[0]);
    }

    @Test
    public void refusedBindShowsContentAtOnce() throws Exception {
        MemberRegister screen = open(AppHost.sample(), 0, false);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.content).getVisibility());
        // When the bind is refused, the content shows at once and the preload view becomes
        // invisible.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.preload).getVisibility());
    }

    @Test
    public void registerOpensTheTabAfterItsEvents() throws Exception {
        MemberRegister screen = open(AppHost.sample(), 0, true);
        screen.findViewById(R.id.buttonRegister).performClick();
        assertTrue(AppHost.events().containsAll(Arrays.asList("LottoRegister", "LottoRegister2", "LottoRegister3")));
        // Register logs its three events but starts the tab only from posted work, so nothing has
        // started until idle runs.
        assertNull(AppHost.started());
        AppHost.idle();
        assertTabOpened(screen);
    }

    @Test
    public void lineOpensLineApp() throws Exception {
        MemberRegister screen = open(AppHost.sample(), 0, true);
        screen.findViewById(R.id.buttonLine).performClick();
        assertTrue(AppHost.events().contains("LottoAddLine"));
        Intent line = AppHost.started();
        assertEquals(Uri.parse("https://line.me/R/ti/p/@xoroma"), line.getData());
        // The Line intent is pinned to the Line app's package.
        assertEquals("jp.naver.line.android", line.getPackage());
    }

    @Test
    public void lineRules() throws Exception {
        // Without the Line app, any app that takes the URL opens it.
        MemberRegister screen = open(AppHost.sample(), 0, true);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        ComponentName browser = new ComponentName("com.android.chrome", "Main");
        shadowOf(screen.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(screen.getPackageManager()).addIntentFilterForActivity(browser, web);
        // Only the https filter is registered and unresolved intents throw, so the intent pinned
        // to the Line package can't start and the one without a package is used.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        screen.findViewById(R.id.buttonLine).performClick();
        Intent line = AppHost.started();
        assertEquals(Uri.parse("https://line.me/R/ti/p/@xoroma"), line.getData());
        assertNull(line.getPackage());

        // An empty lineUrl is only logged.
        JSONObject data = AppHost.sample();
        ranch(data).put("xorg", "");
        screen = open(data, 0, true);
        screen.findViewById(R.id.buttonLine).performClick();
        // Both screens in this test logged LottoAddLine once; the second click, with an empty
        // xorg, started nothing.
        assertEquals(2, AppHost.events().stream().filter("LottoAddLine"::equals).count());
        assertNull(AppHost.started());
    }

    @Test
    public void outsideWebModeGoesStraightToTheTab() throws Exception {
        JSONObject data = AppHost.sample();
        ranch(data).put("rhythm", false);
        MemberRegister screen = open(data, 0, true);
        // With rhythm set to false and no dialog, the content stays gone and the tab opens
        // directly.
        assertEquals(View.GONE, screen.findViewById(R.id.content).getVisibility());
        assertTabOpened(screen);
    }
}
