// Stand-in for Glide's CustomTarget (shrunk name c.b.a.q.j.c_2): receives a decoded image.
package c.b.a.q.j;

import android.graphics.drawable.Drawable;

public abstract class c_2 {
    /** The image is ready. */
    public abstract void c(Object resource, c.b.a.q.k.b_2 transition);

    /** The request was cleared. */
    public abstract void g(Drawable placeholder);
}
