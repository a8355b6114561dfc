// Stand-in for AppCompat's AlertDialog (shrunk name b.b.c.g_2) and its Builder (g_2.a_2).
package b.b.c;

import android.content.Context;

import androidx.appcompat.app.AlertController;

public class g_2 extends r {
    public final AlertController n;

    public g_2(Context context, AlertController.AlertParams params) {
        super(context);
        n = new AlertController(this, params);
    }

    public static class a_2 {
        public final AlertController.AlertParams a;

        public a_2(Context context) {
            a = new AlertController.AlertParams(context);
        }

        /** Builds the dialog from the parameters. */
        public g_2 a() {
            return new g_2(a.a, a);
        }
    }
}
