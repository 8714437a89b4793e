// Stands in for the consent service's form: a plain dialog with a button to consent and one not to.
package consent;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public final class PrivacyForm {
    /** A form shows once (the loaded one is used up); either button obtains consent and hands null to the listener. */
    public void show(Activity activity, ErrorListener listener) {
        ConsentLoader loader = ConsentLoader.from(activity);
        ((FormManager) loader.formManagerRef.get()).loadedForm.compareAndSet(this, null);
        ConsentState state = (ConsentState) loader.stateRef.get();
        // Both buttons set only status 3; the consent service's form also stores which choice the
        // user made.
        DialogInterface.OnClickListener answer = (dialog, which) -> {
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
