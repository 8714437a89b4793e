// Stands in for the mobile ads SDK's mediation interstitial listener type.
package com.google.ads.mediation;

public interface MediationInterstitialListener {
}
