// Stand-in for androidx.browser's CustomTabsSession (shrunk name b.d.a.j).
package b.d.a;

public class j {
    public final ICustomTabsService a;
    public final a_2 b;

    j(ICustomTabsService service, a_2 callback) {
        a = service;
        b = callback;
    }
}
