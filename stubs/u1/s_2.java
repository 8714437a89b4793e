// Stands in for the mobile ads SDK's wrapper around a full-screen content callback.
package u1;

import interstitial.FullScreenContentCallback;

public final class s_2 {
    public final FullScreenContentCallback callback;

    public s_2(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
