package tp.android.roma.listeners;

import android.net.Uri;

import b.d.a.h_2;

import tp.android.roma.MemberRegister;

/**
 * Runs after a delay from openCustomTab. It opens chromeUrl in the tab and then closes the
 * activity.
 */
public final class FinishRedirect implements Runnable {
    public final MemberRegister activity;

    public FinishRedirect(MemberRegister activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MemberRegister activity = this.activity;

        h_2.a_2 builder = activity.tabsBuilder;
        // This needs tabsBuilder to be set first, which openCustomTab does before posting this.
        builder.a().a(activity.context, Uri.parse(MemberRegister.chromeUrl));
        // Passing zero for both animations makes the activity close without a visible transition.
        activity.overridePendingTransition(0, 0);
        activity.finish();
    }
}
