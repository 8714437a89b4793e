// Stands in for the consent service's task that loads the next form.
package workers;

import consent.FormManager;
import consent.PrivacyForm;

public final class PreloadTask implements Runnable {
    private final FormManager formManager;

    public PreloadTask(FormManager formManager, int type) {
        this.formManager = formManager;
    }

    @Override
    public void run() {
        // This stub stores a blank form at once, unlike the real service, which loads the form.
        formManager.loadedForm.set(new PrivacyForm());
    }
}
