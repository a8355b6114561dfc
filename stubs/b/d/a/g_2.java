// Stand-in for androidx.browser's CustomTabsClient (shrunk name b.d.a.g_2).
package b.d.a;

import android.content.Context;
import android.content.Intent;

public class g_2 {
    public static final String ACTION = "android.support.customtabs.action.CustomTabsService";
    public final ICustomTabsService a;

    g_2(ICustomTabsService service) {
        a = service;
    }

    /** Binds the package's custom-tabs service; returns whether the bind was accepted. */
    public static boolean a(Context context, String packageName, i_2 connection) {
        Intent intent = new Intent(ACTION);
        intent.setPackage(packageName);
        return context.bindService(intent, connection, Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY);
    }

    /** A new session for the callback. */
    public j b(a_2 callback) {
        // Never calls newSession; androidx does, and may return null.
        return new j(a, callback);
    }
}
