/*
 * Answer callbacks shared by two kinds of caller, with the step chosen by type. Type 5 passes a
 * consent error on to the SwitchCallback it wraps. Any other type treats the consent update as
 * finished: it starts ads if consent allows, opens MainActivity and closes the splash. onComplete
 * handles the store's update info for MainActivity.
 */
package callbacks;

import android.content.Intent;

import app.helpers.ConsentManager;

import com.renvolio.khabnama.FirstActivity;
import com.renvolio.khabnama.MainActivity;

import consent.ErrorListener;
import consent.FormError;

import futures.CompletionListener;
import futures.PendingTask;

import updates.UpdateInfo;

/**
 * The app's steps that run when an answer comes back, picked by type: 2, FirstActivity's consent
 * update has ended; 5, a failed consent update handed on to the callback it wraps; 3,
 * MainActivity's update info has arrived.
 */
public final class SwitchCallback implements ErrorListener, CompletionListener {
    public final Object target;
    /**
     * handle uses 5 against every other type; onComplete does not read the type.
     */
    public final int type;

    public SwitchCallback(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void handle(FormError error) {
        switch (this.type) {
            // The wrapped callback is another SwitchCallback, so the error passes through one
            // extra layer before the splash step runs.
            case 5:
                ((SwitchCallback) this.target).handle(error);
                return;
            default:
                // Successful or not, the splash goes on to the main screen.
                FirstActivity activity = (FirstActivity) this.target;
                // Ads start only if the current consent state allows ad requests; the main screen
                // opens either way.
                if (ConsentManager.getInstance(activity).consentState.canRequestAds()) {
                    activity.initMobileAds();
                }
                activity.startActivity(new Intent(activity, MainActivity.class));
                // Finishing removes the splash from the back stack, so back from the main screen
                // does not return to it.
                activity.finish();
        }
    }

    @Override
    public final void onComplete(PendingTask task) {
        // A flexible update flow starts with request code 100 when the store offers an update.
        MainActivity activity = (MainActivity) this.target;
        // A failed lookup is dropped with no retry or message.
        if (task.isSuccessful()) {
            UpdateInfo info = (UpdateInfo) task.getResult();
            // Both the availability check and the update-type check must pass before the flow
            // starts.
            if (info.updateAvailability() == 2 && info.isUpdateTypeAllowed(0)) {
                activity.appUpdateManager.startUpdateFlowForResult(info, 0, activity, 100);
            }
        }
    }
}
