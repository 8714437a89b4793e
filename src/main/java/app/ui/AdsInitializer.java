/*
 * Runs once ad SDK initialization reports back. It writes one debug line per mediation adapter
 * with its description and latency, then initializes AudienceNetworkAds with the FirstActivity
 * given at construction.
 */
package app.ui;

import android.util.Log;

import com.renvolio.khabnama.FirstActivity;
import com.facebook.ads.AudienceNetworkAds;

import adsinit.AdapterStatus;
import adsinit.InitializationStatus;

import java.util.Iterator;
import java.util.Map;

public final class AdsInitializer implements adsinit.InitListener {

    public final FirstActivity activity;

    public AdsInitializer(FirstActivity activity) {
        this.activity = activity;
    }

    public final void logAdapterStatuses(InitializationStatus initializationStatus) {
        FirstActivity activity =this.activity;
        activity.getClass();
        // Each key is looked up again in the map; a key mapped to a null status would throw
        // NullPointerException at getDescription().
        Map statusMap = initializationStatus.getAdapterStatusMap();

        Iterator iterator = statusMap.keySet().iterator();

        while (iterator.hasNext()) {
            String mediationAdapterClassName = (String) iterator.next();
            AdapterStatus status = (AdapterStatus) statusMap.get(mediationAdapterClassName);

            Object[] args = new Object[3];

            args[0] = mediationAdapterClassName;
            args[1] = status.getDescription();
            args[2] = status.getLatency();
            // The latency goes into %d, so status.getLatency() must return an integer type, or
            // String.format throws.
            Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", args));
        }

        // Called after the loop on each invocation, even when the status map is empty.
        AudienceNetworkAds.initialize(activity);
    }
}
