// Stand-in for AppCompat's ActionBar (shrunk name b.b.c.a_2): wraps the platform action bar.
package b.b.c;

import android.app.ActionBar;

public class a_2 {
    public final ActionBar bar;

    public a_2(ActionBar bar) {
        this.bar = bar;
    }

    /** Hides the bar. */
    public void c() {
        bar.hide();
    }
}
