// Stand-in for androidx.browser's CustomTabsCallback (shrunk name b.d.a.a_2): receives no events here.
package b.d.a;

public class a_2 {
}
