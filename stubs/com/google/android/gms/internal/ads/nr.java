// Stands in for the mobile ads SDK's adapter-side interstitial listener, which forwards to its Za.
package com.google.android.gms.internal.ads;

public final class nr implements com.google.ads.mediation.MediationInterstitialListener {
    public final Za i;

    public nr(Za i) {
        this.i = i;
    }
}
