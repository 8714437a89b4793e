// Stands in for the consent service's update: a form is required where the device's region is in the EEA or the UK.
package runnables;

import android.app.Activity;

import consent.ConsentLoader;
import consent.ConsentState;
import consent.ErrorListener;
import consent.FormError;
import consent.FormManager;
import consent.SuccessListener;

import request.ConsentRequest;

import workers.PreloadTask;

public final class LoadTask implements Runnable {
    private static final String EEA_AND_UK = " AT BE BG HR CY CZ DK EE FI FR DE GR HU IE IT LV LT LU MT NL PL PT RO SK SI ES SE IS LI NO GB ";
    private final ConsentLoader loader;
    private final Activity activity;
    private final ConsentRequest request;
    private final SuccessListener onSuccess;
    private final ErrorListener onError;

    public LoadTask(ConsentLoader loader, Activity activity, ConsentRequest request,
            SuccessListener onSuccess, ErrorListener onError, int type, boolean flag) {
        this.loader = loader;
        this.activity = activity;
        this.request = request;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void run() {
        if (activity == null || request == null) {
            onError.handle(new FormError(4, "A consent update needs an activity and a request."));
            return;
        }
        // The region is the country of the activity's configured locale.
        String region = activity.getResources().getConfiguration().getLocales().get(0).getCountry();
        // The consent service decides the region on its own server after a network request and
        // answers later. It does not read the locale country, which the user can change.
        boolean required = EEA_AND_UK.contains(" " + region + " ");
        ConsentState state = (ConsentState) loader.stateRef.get();
        if (!required) {
            state.consentStatus = 1;
        } else if (state.consentStatus != 3) {
            state.consentStatus = 2;
        }
        state.privacyStatus = required ? 3 : 2;
        state.formSlot.current.set(region);
        if (required) {
            // The privacy options form is loaded once the answer says it is required.
            new PreloadTask((FormManager) loader.formManagerRef.get(), 19).run();
        }
        onSuccess.onSuccess();
    }
}
