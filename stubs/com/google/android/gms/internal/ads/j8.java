// Stands in for the mobile ads SDK's flag: off unless a value is set.
package com.google.android.gms.internal.ads;

public final class j8 {
    /** Setup on the background executor / on the secondary executor. */
    public static final j8 a = new j8();
    public static final j8 b = new j8();

    public Object value = Boolean.FALSE;

    public Object p() {
        return value;
    }
}
