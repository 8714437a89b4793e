// Stands in for the app store update library's install state: the status of one report.
package com.google.android.play.core.install;

public final class zza {
    /** The install status, e.g. 11 downloaded, 4 installed. */
    public final int a;

    public zza(int a) {
        this.a = a;
    }
}
