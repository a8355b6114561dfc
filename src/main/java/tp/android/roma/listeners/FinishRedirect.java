/*
 * Runs after openCustomTab's 500 ms delay. It opens chromeUrl with the built tab intent, turns off
 * the transition and finishes the activity, so tabsBuilder must already be set.
 */
package tp.android.roma.listeners;

import android.net.Uri;

import tp.android.roma.MemberRegister;

public final class FinishRedirect implements Runnable {
    public final MemberRegister activity;

    public FinishRedirect(MemberRegister activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.tabsBuilder.a().a(activity.context, Uri.parse(MemberRegister.chromeUrl));
        activity.overridePendingTransition(0, 0);
        activity.finish();
    }
}
