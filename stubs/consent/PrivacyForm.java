// Stands in for the consent service's form: a plain dialog with a button to consent and one not to.
package consent;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public final class PrivacyForm {
    /** Either button records the answer in the state and hands null to the listener. */
    public void show(Activity activity, ErrorListener listener) {
        ConsentState state = (ConsentState) ConsentLoader.from(activity).stateRef.get();
        DialogInterface.OnClickListener answer = (dialog, which) -> {
            state.consentGiven = which == DialogInterface.BUTTON_POSITIVE;
            state.consentStatus = 3;
            listener.handle(null);
        };
        new AlertDialog.Builder(activity)
                .setTitle("Your privacy")
                .setMessage("May this app and its partners use your data to personalise ads?")
                .setPositiveButton("Consent", answer)
                .setNegativeButton("Do not consent", answer)
                .setCancelable(false)
                .show();
    }
}
