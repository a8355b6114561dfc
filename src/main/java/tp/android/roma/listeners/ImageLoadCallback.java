/*
 * Receives an object cast to Uri and loads that image into the rating dialog's image view. The
 * platform's indeterminate progress drawable is passed to the request's h call before loading.
 */
package tp.android.roma.listeners;

import android.net.Uri;
import android.widget.ImageView;

import b.b.c.g_2;

import c.b.a.h_2;
import c.c.a.b.l.e_2;

import tp.android.roma.MemberRegister;
import tp.xoroma.game.R;

public final class ImageLoadCallback implements e_2 {
    public final MemberRegister activity;
    public final g_2 dialog;

    public ImageLoadCallback(MemberRegister activity, g_2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void d(Object obj) {
        h_2 request = c.b.a.b_2.d(activity.context).m((Uri) obj).h(android.R.drawable.progress_indeterminate_horizontal);
        request.w((ImageView) dialog.findViewById(R.id.image));
    }
}
