// Stand-in for AppCompat's AppCompatActivity (shrunk name b.b.c.j): a plain Activity.
package b.b.c;

import android.app.Activity;
import android.app.ActionBar;

public class j extends Activity {
    /** The window's action bar, or null when the theme gives none. */
    public a_2 y() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new a_2(bar);
    }
}
