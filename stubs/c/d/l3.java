// Stand-in for the OneSignal push SDK (shrunk name c.d.l3): keeps its log levels, context and app id; sends nothing.
package c.d;

import android.content.Context;

public class l3 {
    /** Log level and visual log level. */
    public static int g;
    public static int f_4;
    public static Context context;
    public static String appId;

    /** Starts the SDK with the application's context. */
    public static void z(Context c) {
        context = c.getApplicationContext();
    }

    /** Sets the app id. */
    public static void O(String id) {
        appId = id;
    }
}
