// Stand-in for Glide's RequestBuilder (shrunk name c.b.a.h_2): decodes the image that a Uri names.
package c.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.util.concurrent.Executor;

public class h_2 {
    public final Context context;
    public final Uri uri;
    public int placeholder;

    public h_2(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    /** Sets the placeholder drawable. */
    public h_2 h(int placeholderId) {
        placeholder = placeholderId;
        return this;
    }

    /** Shows the placeholder, then the decoded image once it is ready. */
    public void w(final ImageView view) {
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        // Decodes on the main thread; Glide decodes in the background.
        c.b.a.s.e_2.a.execute(() -> {
            Drawable image = decode();
            if (image != null) {
                view.setImageDrawable(image);
            }
        });
    }

    /** Hands the decoded image to the target on the executor. */
    public void v(final c.b.a.q.j.c_2 target, Object listener, h_2 options, Executor executor) {
        executor.execute(() -> {
            Drawable image = decode();
            // A failed load reaches no target method; Glide calls onLoadFailed.
            if (image != null) {
                target.c(image, null);
            }
        });
    }

    private Drawable decode() {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
        } catch (Exception e) {
            Log.w("Glide", "Load failed for " + uri, e);
            return null;
        }
    }
}
