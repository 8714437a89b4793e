// Stands in for the mobile ads SDK's interstitial ad.
package interstitial;

import ads.AdLoadRequest;
import ads.LoadAdError;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.ja;

public abstract class FullScreenAd {
    public abstract void show(Activity activity);

    /** Hands the callback, on the main looper, an ad for the unit, or a load error when there is no unit. */
    public static void load(Context context, String adUnitId, AdLoadRequest request, InterstitialAdLoadCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        if (adUnitId == null || adUnitId.isEmpty()) {
            main.post(() -> callback.onAdFailedToLoad(new LoadAdError("No ad unit id")));
        } else {
            // Any non-empty unit id succeeds here; the ads SDK fetches an ad over the network and
            // that can fail.
            main.post(() -> callback.onAdLoaded(new ja(adUnitId)));
        }
    }
}
