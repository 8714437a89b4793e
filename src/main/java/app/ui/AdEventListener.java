/*
 * Reacts to full-screen ad events in two modes picked by constructor. Type 0 is built by
 * InterstitialLoadCallback and nulls MainActivity.interstitialAd, so ContentFragment finds nothing
 * to show until the next load stores a fresh ad. Every other type casts target to nr, checks for
 * the main thread, logs, and forwards dismiss and open events through nrVar.i, logging and
 * swallowing any RemoteException.
 */
package app.ui;

import adsutil.Preconditions;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.internal.ads.nr;

import interstitial.FullScreenContentCallback;

public final class AdEventListener extends FullScreenContentCallback {
    /**
     * 0 when built from an InterstitialLoadCallback and 1 from the adapter constructor; every
     * handler branches on it.
     */
    public final int type;
    /**
     * Holds an InterstitialLoadCallback for type 0 or the mediation listener for type 1; each
     * branch casts it to the class it expects.
     */
    public final Object target;

    public AdEventListener(InterstitialLoadCallback interstitialLoadCallback) {
        super();
        this.type = 0;
        this.target = interstitialLoadCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {

        switch (this.type) {
            default:
                // For non-zero types, the main-thread check and the log run before the remote
                // call, and a RemoteException ends the method without rethrowing.
                nr nrVar = (nr) this.target;
                nrVar.getClass();
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                y1.g.d("Adapter called onAdClosed.");
                try {
                    // keeps the RemoteException handler valid for the compiler
                    if (false) {
                        throw (RemoteException) null;
                    }
                    nrVar.i.c();
                    return;
                } catch (RemoteException e) {
                    y1.g.k("#007 Could not call remote method.", e);
                    return;
                }
            // Clearing on this event, on onAdFailedToShowFullScreenContent() and on
            // onAdShowedFullScreenContent() covers every exit path of the shown ad.
            case 0:

                ((InterstitialLoadCallback) this.target).activity.interstitialAd = null;
                return;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent() {

        switch (this.type) {
            default:
                break;
            // Only type 0 reacts to a failed show, and it clears the stored ad; other types ignore
            // this event.
            case 0:
                ((InterstitialLoadCallback) this.target).activity.interstitialAd = null;
                break;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {

        switch (this.type) {
            case 0:

                InterstitialLoadCallback interstitialLoadCallback = (InterstitialLoadCallback) this.target;

                // Clearing the field as soon as the ad appears means a second
                // ContentFragment.onCreateView cannot show the same ad again.
                interstitialLoadCallback.activity.interstitialAd = null;
                return;

            default:
                nr nrVar = (nr) this.target;
                nrVar.getClass();
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                y1.g.d("Adapter called onAdOpened.");
                try {
                    // keeps the RemoteException handler valid for the compiler
                    if (false) {
                        throw (RemoteException) null;
                    }
                    nrVar.i.p();
                    return;
                } catch (RemoteException e) {
                    y1.g.k("#007 Could not call remote method.", e);
                    return;
                }
        }
    }

    /**
     * The adapter argument is not stored; only the listener is kept, with type 1.
     */
    public AdEventListener(AbstractAdViewAdapter abstractAdViewAdapter, MediationInterstitialListener listener) {
        super();
        this.type = 1;
        this.target = listener;
    }
}
