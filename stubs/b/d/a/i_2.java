// Stand-in for androidx.browser's CustomTabsServiceConnection (shrunk name b.d.a.i_2).
package b.d.a;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public abstract class i_2 implements ServiceConnection {
    /** The service connected; the client talks to it. */
    public abstract void a(ComponentName name, g_2 client);

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // A remote binder gives null here; androidx wraps it in a proxy.
        a(name, new g_2((ICustomTabsService) service.queryLocalInterface(ICustomTabsService.DESCRIPTOR)));
    }
}
