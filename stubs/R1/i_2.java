// Stands in for Google Play services' base of a client bound to a service
package R1;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import features.FeatureFlag;

import n.g1;

public abstract class i_2 {
    /**
     * Arguments are dropped; the library's client keeps them to bind to its service.
     */
    public i_2(Context context, Looper looper, int serviceId, g1 settings, P1.j onConnected, P1.k onFailed) {
    }

    /** Minimum service version. */
    public abstract int e();

    /** Features the client offers. */
    public abstract FeatureFlag[] r();

    public abstract boolean x();

    /** Extras sent with the service request. */
    public abstract Bundle s();

    /** Interface descriptor of the service. */
    public abstract String v();

    /** Action that starts the service. */
    public abstract String w();

    /** The service interface over a binder. */
    public abstract IInterface p(IBinder binder);
}
