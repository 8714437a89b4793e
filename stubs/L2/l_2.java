// Replaces the design library's snackbar record: a bar's callback and its timeout, as the manager queues them.
package L2;

import java.lang.ref.WeakReference;

public final class l_2 {
    public final WeakReference<e_2> a;
    /** Timeout: -2 indefinite, -1 short, 0 long, else milliseconds. */
    public int b;

    public l_2(int b, e_2 callback) {
        this.b = b;
        this.a = new WeakReference<>(callback);
    }
}
