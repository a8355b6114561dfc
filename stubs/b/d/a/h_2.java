// Stand-in for androidx.browser's CustomTabsIntent (shrunk name b.d.a.h_2) and its Builder (h_2.a_2).
package b.d.a;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class h_2 {
    public static final String EXTRA_SESSION = "android.support.customtabs.extra.SESSION";
    public final Intent intent;

    h_2(Intent intent) {
        this.intent = intent;
    }

    /** Opens the Uri in the tab. */
    public void a(Context context, Uri uri) {
        intent.setData(uri);
        context.startActivity(intent);
    }

    public static class a_2 {
        public final Intent a = new Intent(Intent.ACTION_VIEW);

        /** A builder for the session; this stand-in's sessions carry no binder. */
        public a_2(j session) {
            Bundle extras = new Bundle();
            // Always a null binder; androidx passes the session's callback binder.
            extras.putBinder(EXTRA_SESSION, null);
            a.putExtras(extras);
        }

        public h_2 a() {
            return new h_2(a);
        }
    }
}
