// Stands in for the mobile ads SDK's full-screen content callback; every event does nothing by default.
package interstitial;

public abstract class FullScreenContentCallback {
    /** Dismissed. */
    public void onAdDismissedFullScreenContent() {
    }

    /** Failed to show. */
    public void onAdFailedToShowFullScreenContent() {
    }

    /** Showed. */
    public void onAdShowedFullScreenContent() {
    }
}
