// Stands in for the mobile ads SDK's client logger.
package y1;

import android.util.Log;

public final class g {
    public static void d(String message) {
        Log.d("Ads", message);
    }

    public static void k(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
