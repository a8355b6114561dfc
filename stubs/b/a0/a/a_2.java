// Stand-in for AndroidX's PagerAdapter (shrunk name b.a0.a.a_2).
package b.a0.a;

import android.view.ViewGroup;

public abstract class a_2 {
    /** The number of pages. */
    public abstract int a();

    /** Makes the page at a position, adds it to the container and returns it. */
    public abstract Object d(ViewGroup container, int position);
}
