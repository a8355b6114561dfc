// Stand-in for AppCompat's AlertController: lays out the custom view above the positive button.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

public class AlertController {
    /** The dialog's own positive button. */
    public final Button o;

    public AlertController(final Dialog dialog, final AlertParams params) {
        // AppCompat's AlertController also has a title, a message and three buttons; this stub
        // lays out only the custom view and a positive button.
        LinearLayout layout = new LinearLayout(params.a);
        layout.setOrientation(LinearLayout.VERTICAL);
        if (params.l != 0) {
            LayoutInflater.from(params.a).inflate(params.l, layout, true);
        }
        o = new Button(params.a);
        o.setText(params.f);
        o.setOnClickListener(v -> {
            if (params.g != null) {
                params.g.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
            dialog.dismiss();
        });
        layout.addView(o);
        dialog.setContentView(layout);
        dialog.setCancelable(params.h);
    }

    /** The builder's parameters. */
    public static class AlertParams {
        public final Context a;
        public CharSequence f;
        public DialogInterface.OnClickListener g;
        public boolean h = true;
        public int l;

        public AlertParams(Context context) {
            a = context;
        }
    }
}
