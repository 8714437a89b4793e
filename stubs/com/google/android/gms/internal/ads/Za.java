// Stands in for the mobile ads SDK's mediation interstitial listener.
package com.google.android.gms.internal.ads;

public interface Za {
    /** Closed. */
    void c();

    /** Opened. */
    void p();
}
