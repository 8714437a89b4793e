// Stands in for the consent service's update listener that shows the form where one is required.
package listeners;

import android.app.Activity;

import consent.ConsentLoader;
import consent.ConsentState;
import consent.ErrorListener;
import consent.PrivacyForm;
import consent.SuccessListener;

public final class ActivityListener implements SuccessListener {
    private final Activity activity;
    private final ErrorListener callback;

    public ActivityListener(Activity activity, int type, ErrorListener callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /** Shows the form while consent is required and not obtained; the result (null or an error) goes to the callback. */
    @Override
    public void onSuccess() {
        ConsentState state = (ConsentState) ConsentLoader.from(activity).stateRef.get();
        if (state.consentStatus == 2) {
            new PrivacyForm().show(activity, callback);
        } else {
            callback.handle(null);
        }
    }
}
