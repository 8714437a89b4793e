// Stands in for the consent service's consent information.
package consent;

import java.util.concurrent.atomic.AtomicReference;

import request.ConsentRequest;

public final class ConsentState {
    public final ConsentLoader loader;
    public final Object updateLock = new Object();
    public boolean updateRequested;
    public final Object retryLock = new Object();
    public boolean retryInProgress;
    public ConsentRequest lastRequest;
    /** current: the region of the last valid answer, null before one. */
    public final Slot formSlot = new Slot();
    /** 0 unknown, 1 not required, 2 required, 3 obtained (the form was answered). */
    public volatile int consentStatus;
    /** 0 unknown, 2 privacy options not required, 3 required. */
    public volatile int privacyStatus;

    public ConsentState(ConsentLoader loader) {
        this.loader = loader;
    }

    public boolean canRequestAds() {
        return consentStatus == 1 || consentStatus == 3;
    }

    public int getPrivacyStatus() {
        return privacyStatus;
    }

    public boolean isUpdateCalled() {
        synchronized (updateLock) {
            return updateRequested;
        }
    }

    public static final class Slot {
        public final AtomicReference<String> current = new AtomicReference<>();
    }
}
