/*
 * Binds to a remote client telemetry service over Binder and supplies the superclass with fixed
 * values through its overrides: the interface descriptor, a start action, a feature array, an
 * empty extras bundle and a constant number. p turns a connected IBinder into a
 * ClientTelemetryService. The callbacks object is used only in s.
 */
package telemetry;

import P1.j;
import P1.k;

import R1.i_2;
import R1.o_2;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import ipc.client.ClientConstants;

import n.g1;

import features.FeatureFlag;

public final class TelemetryServiceConnection extends i_2 {
    public final o_2 callbacks;

    public TelemetryServiceConnection(Context context, Looper looper, g1 connectionObserver, o_2 callbacks, j connectionSuccessListener, k connectionFailedListener) {
        super(context, looper, 270, connectionObserver, connectionSuccessListener, connectionFailedListener);
        this.callbacks = callbacks;
    }

    @Override
    public final int e() {
        return 203400000;
    }

    @Override
    public final FeatureFlag[] r() {
        return ClientConstants.values;
    }

    @Override
    public final boolean x() {
        return true;
    }

    @Override
    public final Bundle s() {
        // getClass() throws NullPointerException when callbacks is null, before the empty bundle
        // is returned.
        this.callbacks.getClass();
        return new Bundle();
    }

    @Override
    public final String v() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String w() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final IInterface p(IBinder iBinder) {
        ClientTelemetryService clientTelemetryService;
        // A null binder yields null.
        if (iBinder == null) {
            clientTelemetryService = null;
        } else {
            // A binder living in this process returns its own interface object, which is used
            // directly. A remote binder gets a new proxy wrapper instead.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            if (queryLocalInterface instanceof ClientTelemetryService) {
                clientTelemetryService = (ClientTelemetryService) queryLocalInterface;
            } else {
                clientTelemetryService = new ClientTelemetryService(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
            }
        }
        return clientTelemetryService;
    }
}
