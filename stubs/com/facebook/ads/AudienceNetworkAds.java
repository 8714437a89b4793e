// Stands in for the audience network SDK's entry point.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private static Context initializedApp;

    public static void initialize(Context context) {
        initializedApp = context.getApplicationContext();
    }

    public static boolean isInitialized(Context context) {
        return initializedApp != null && initializedApp == context.getApplicationContext();
    }
}
