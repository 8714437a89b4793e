// Stands in for the services client's thread checks.
package R1;

import android.os.Looper;

public final class x_2 {
    /** Throws with the message when not on the main thread. */
    public static void c(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
