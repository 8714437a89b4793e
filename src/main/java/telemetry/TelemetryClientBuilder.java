/*
 * Makes the telemetry client by passing every argument straight to the TelemetryServiceConnection
 * constructor.
 */
package telemetry;

import P1.j;
import P1.k;

import R1.o_2;

import android.content.Context;
import android.os.Looper;

import n.g1;

/**
 * Builds the telemetry API's client, a TelemetryServiceConnection.
 */
public final class TelemetryClientBuilder {
    /** type picks the kind of builder; this one has a single kind. */
    public TelemetryClientBuilder(int type) {
    }

    public TelemetryServiceConnection buildClient(Context context, Looper looper, g1 settings, o_2 options, j onConnected, k onFailed) {
        // The callbacks are not checked here; the tests pass null for both.
        return new TelemetryServiceConnection(context, looper, settings, options, onConnected, onFailed);
    }
}
