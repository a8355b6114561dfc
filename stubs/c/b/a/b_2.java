// Stand-in for Glide (shrunk name c.b.a.b_2): hands out request managers.
package c.b.a;

import android.content.Context;

public class b_2 {
    /** A request manager for the context. */
    public static i_2 d(Context context) {
        return new i_2(context);
    }
}
