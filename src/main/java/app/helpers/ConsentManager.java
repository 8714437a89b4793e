/*
 * Keeps one ConsentManager for the consent state the loader currently holds, and rebuilds it when
 * that state object changes. As an ErrorListener, it ends a retried update by clearing the state's
 * retryInProgress flag under that state's own retryLock.
 */
package app.helpers;

import android.content.Context;

import consent.ConsentLoader;
import consent.ConsentState;
import consent.ErrorListener;
import consent.FormError;

/**
 * The app's hold on the consent state, one per app. Made from a state, it is also the failure
 * listener of a retried update: the retry has ended.
 */
public final class ConsentManager implements ErrorListener {
    /**
     * Cached manager, read and replaced only inside the synchronized getInstance.
     */
    private static ConsentManager instance;
    public final ConsentState consentState;

    public ConsentManager(ConsentState consentState) {
        this.consentState = consentState;
    }

    public static synchronized ConsentManager getInstance(Context context) {
        ConsentState state = (ConsentState) ConsentLoader.from(context).stateRef.get();
        // The test is by identity, so any new state object from the loader replaces the cached
        // manager, even one whose contents are equal.
        if (instance == null || instance.consentState != state) {
            instance = new ConsentManager(state);
        }
        return instance;
    }

    @Override
    public void handle(FormError error) {
        // Writes the flag while holding the retryLock that the state exposes, so this write is
        // ordered with other code that holds the same lock.
        synchronized (consentState.retryLock) {
            consentState.retryInProgress = false;
        }
    }
}
