/*
 * Runs one of three actions on a MainActivity when a dialog button is pressed, chosen by the type
 * given at construction. Type 0 asks for the notification permission, type 1 calls finishAffinity,
 * and any other value opens the app's store page. ListenerSet builds type 1 for its Exit button
 * and type 2 for Rate us.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.renvolio.khabnama.MainActivity;
import com.renvolio.khabnama.R;

public final class ActivityDialogListener implements DialogInterface.OnClickListener {
    public final int type;
    public final MainActivity activity;

    public ActivityDialogListener(MainActivity mainActivity, int i) {
        this.type = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                // Request code 1 comes back with the permission result, so the activity's result
                // handler must check for that same code.
                this.activity.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 1);
                return;
            case 1:
                this.activity.finishAffinity();
                return;
            default:
                MainActivity mainActivity = this.activity;
                mainActivity.getClass();
                try {
                    // market_app_path is tried first, and any exception from starting it switches
                    // to store_app_path; an exception from the second attempt is not caught and
                    // propagates.
                    Intent playintent = new Intent("android.intent.action.VIEW", Uri.parse(mainActivity.getString(R.string.market_app_path)));
                    mainActivity.startActivity(playintent);
                    return;
                } catch (Exception e) {
                    Intent playintent2 = new Intent("android.intent.action.VIEW", Uri.parse(mainActivity.getString(R.string.store_app_path)));
                    mainActivity.startActivity(playintent2);
                    return;
                }
        }
    }
}
