// Stand-in for Glide's RequestManager (shrunk name c.b.a.i_2): starts image requests.
package c.b.a;

import android.content.Context;
import android.net.Uri;

public class i_2 {
    public final Context context;

    public i_2(Context context) {
        this.context = context;
    }

    /** A request for the image that the Uri names. */
    public h_2 m(Uri uri) {
        return new h_2(context, uri);
    }
}
