// Stands in for the mobile ads SDK's flag registry.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class L7 {
    /** The switch that both background setup paths also need. */
    public static final j8 ya = new j8();

    /** Loads the flags for a context; the stand-in has no source for them, so the defaults stand. */
    public static void a(Context context) {
    }

    public Object read(j8 flag) {
        return flag.p();
    }
}
