// Stands in for the services client's thread checks.
package adsutil;

import android.os.Looper;

public final class Preconditions {
    /** Throws with the message when not on the main thread. */
    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
