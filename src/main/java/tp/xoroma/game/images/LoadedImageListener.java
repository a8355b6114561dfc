/*
 * Receives an object cast to Uri, logs it under the "ROMAA" tag, and loads the image into the
 * given view. The platform's indeterminate progress drawable is passed to h first.
 */
package tp.xoroma.game.images;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import c.b.a.h_2;
import c.c.a.b.l.e_2;

import tp.xoroma.game.MainActivity;

public class LoadedImageListener implements e_2 {
    public final Context context;
    public final ImageView imageView;

    public LoadedImageListener(MainActivity.FeatureItem item, Context context, ImageView imageView) {
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    public void d(Object o) {
        Uri uri = (Uri) o;
        Log.d("ROMAA", "onSuccess: " + uri);
        h_2 request = c.b.a.b_2.d(this.context).m(uri);
        request.h(android.R.drawable.progress_indeterminate_horizontal).w(this.imageView);
    }
}
