/*
 * Receives the Uri found for registerInfo[2] in showContent and loads that image into the
 * activity's logo view.
 */
package tp.android.roma.listeners;

import android.net.Uri;
import android.widget.ImageView;

import c.c.a.b.l.e_2;

import tp.android.roma.MemberRegister;
import tp.xoroma.game.R;

public final class LogoLoadCallback implements e_2 {
    public final MemberRegister activity;

    public LogoLoadCallback(MemberRegister activity) {
        this.activity = activity;
    }

    @Override
    public final void d(Object obj) {
        c.b.a.b_2.d(activity.context).m((Uri) obj).w((ImageView) activity.findViewById(R.id.logo));
    }
}
