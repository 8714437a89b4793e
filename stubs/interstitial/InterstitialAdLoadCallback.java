// Stands in for the mobile ads SDK's interstitial load callback.
package interstitial;

import ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    /** The load failed. */
    public abstract void onAdFailedToLoad(LoadAdError error);

    /** The ad loaded. */
    public abstract void onAdLoaded(Object ad);
}
