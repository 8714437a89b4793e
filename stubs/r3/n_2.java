// Replaces the design library's snackbar manager: one bar shown at a time, a new one replacing it.
package r3;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import L2.e_2;
import L2.l_2;

public final class n_2 {
    private static n_2 instance;

    public final Object a = new Object();
    public final Handler b = new Handler(Looper.getMainLooper());
    /** The shown record and the queued one. */
    public l_2 c;
    public l_2 d;

    public static n_2 d() {
        if (instance == null) {
            instance = new n_2();
        }
        return instance;
    }

    /** Whether callback's bar is the one shown. */
    public boolean g(e_2 callback) {
        return c != null && c.a.get() == callback;
    }

    /** Dismisses the record's bar when its timeout ends; -2 never ends. */
    public void l(l_2 record) {
        if (record.b != -2) {
            int millis = record.b > 0 ? record.b : record.b == -1 ? 1500 : 2750;
            b.postAtTime(() -> {
                synchronized (a) {
                    a(record, 2);
                }
            }, record, SystemClock.uptimeMillis() + millis);
        }
    }

    /**
     * Dismisses the record's bar at once (event: why) and drops its timeout. Nothing is left to
     * wait for, so it returns false.
     */
    public boolean a(l_2 record, int event) {
        b.removeCallbacksAndMessages(record);
        if (c == record) {
            c = null;
        }
        e_2 callback = record.a.get();
        if (callback != null) {
            callback.dismiss();
        }
        // The design library's version returns true when it asks a live callback to dismiss. It
        // clears the shown record only once that bar reports it is gone.
        return false;
    }

    /** Shows the queued record, if any, as the current one. */
    public void m() {
        if (d != null) {
            c = d;
            d = null;
            e_2 callback = c.a.get();
            if (callback != null) {
                callback.show();
                l(c);
            } else {
                c = null;
            }
        }
    }
}
