/*
 * Closes the rating dialog. When webMode is false, it also starts the browser binding that
 * onCreate skipped, which leads on to the redirect.
 */
package tp.android.roma.listeners;

import android.view.View;

import b.b.c.g_2;

import tp.android.roma.MemberRegister;

public final class DismissDialogListener implements View.OnClickListener {
    public final MemberRegister activity;
    public final g_2 dialog;

    public DismissDialogListener(MemberRegister activity, g_2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        if (!MemberRegister.webMode) {
            activity.bindChromeService();
        }
    }
}
