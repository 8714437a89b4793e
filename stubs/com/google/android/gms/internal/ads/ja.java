// Stands in for the mobile ads SDK's loaded interstitial.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import interstitial.FullScreenAd;

import u1.K;
import u1.s_2;

public final class ja extends FullScreenAd {
    public final String adUnitId;
    public final K c = new K();

    public ja(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Reports, on the main looper, that the ad showed and was dismissed; silent without a callback. */
    @Override
    public void show(Activity activity) {
        s_2 holder = c.callback;
        if (holder == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        main.post(holder.callback::onAdShowedFullScreenContent);
        main.post(holder.callback::onAdDismissedFullScreenContent);
    }
}
