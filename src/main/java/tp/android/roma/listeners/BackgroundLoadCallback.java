/*
 * Receives an object cast to Uri, builds an image request for it from the activity's context, and
 * hands the result to ButtonDrawableTarget, which sets the Line button's icon.
 */
package tp.android.roma.listeners;

import android.net.Uri;

import c.b.a.h_2;
import c.c.a.b.l.e_2;

import tp.android.roma.MemberRegister;

public final class BackgroundLoadCallback implements e_2 {
    public final MemberRegister activity;

    public BackgroundLoadCallback(MemberRegister activity) {
        this.activity = activity;
    }

    @Override
    public final void d(Object obj) {
        h_2 request = c.b.a.b_2.d(activity.context).m((Uri) obj);
        request.v(new ButtonDrawableTarget(activity), null, request, c.b.a.s.e_2.a);
    }
}
