/*
 * Takes the result of an interstitial load started in ContentFragment and keeps it in
 * MainActivity.interstitialAd. A failure clears the field. A success stores the ad and attaches an
 * AdEventListener of type 0, so the field is cleared again once the ad is used.
 */
package app.ui;

import ads.LoadAdError;

import android.os.RemoteException;

import com.renvolio.khabnama.MainActivity;
import com.google.android.gms.internal.ads.ja;

import interstitial.FullScreenAd;
import interstitial.InterstitialAdLoadCallback;

import u1.K;
import u1.s_2;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final MainActivity activity;

    public InterstitialLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {

        // Clearing on failure stops ContentFragment from showing an ad left over from an earlier
        // load.
        this.activity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object loadedAd) {

        FullScreenAd interstitialAd = (FullScreenAd) loadedAd;

        this.activity.interstitialAd = interstitialAd;
        AdEventListener eventListener = new AdEventListener(this);
        // The loaded ad must be a ja for this cast to succeed. The listener is attached only when
        // imageAd.c is non-null; otherwise the ad stays stored without event handling until a
        // later load replaces it.
        ja imageAd = (ja) interstitialAd;
        imageAd.getClass();
        try {
            // keeps the RemoteException handler valid for the compiler
            if (false) {
                throw (RemoteException) null;
            }
            K k = imageAd.c;
            if (k != null) {
                k.j2(new s_2(eventListener));
            }
        } catch (RemoteException e) {
            y1.g.k("#007 Could not call remote method.", e);
        }
    }
}
