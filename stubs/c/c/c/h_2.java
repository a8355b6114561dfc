// Stand-in for FirebaseApp (shrunk name c.c.c.h_2): the default app and its component registry.
package c.c.c;

import android.app.ActivityThread;

import java.util.HashMap;
import java.util.Map;

public class h_2 {
    private static h_2 defaultApp;
    public final Components g = new Components();

    /** The default app, set up on first use with the application's context. */
    public static synchronized h_2 c() {
        // Never throws; FirebaseApp throws when it was not initialized.
        if (defaultApp == null) {
            defaultApp = new h_2();
            defaultApp.g.instances.put(c.c.c.x.l.class,
                    new c.c.c.x.l(defaultApp, ActivityThread.currentApplication()));
        }
        return defaultApp;
    }

    /** Checks that the app is usable; this one is never deleted. */
    public void a() {
    }

    /** The app's components by type. */
    public static class Components {
        final Map<Class<?>, Object> instances = new HashMap<>();

        public <T> T a(Class<T> type) {
            return type.cast(instances.get(type));
        }
    }
}
