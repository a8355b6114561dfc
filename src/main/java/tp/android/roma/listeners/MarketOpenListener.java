/*
 * Handles the rating dialog's button. It stores count -99 in the preferences file named by
 * MemberRegister.logTag, opens this app's store details page and dismisses the dialog. When
 * webMode is false, it then starts the browser binding that onCreate skipped.
 */
package tp.android.roma.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import b.b.c.g_2;

import tp.android.roma.MemberRegister;

public final class MarketOpenListener implements View.OnClickListener {
    public final MemberRegister activity;
    public final g_2 dialog;

    public MarketOpenListener(MemberRegister activity, g_2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        activity.getSharedPreferences(MemberRegister.logTag, Context.MODE_PRIVATE).edit().putInt("count", -99).apply();
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, " unable to find market app", Toast.LENGTH_LONG).show();
        }
        dialog.dismiss();
        if (!MemberRegister.webMode) {
            activity.bindChromeService();
        }
    }
}
