/*
 * Exposes a static API descriptor named "ClientTelemetry.API", built once in the static
 * initializer from a fresh builder and key. The constructor passes its arguments unchanged to the
 * superclass.
 */
package telemetry;

import P1.e_2;
import P1.g;
import P1.h_2;

import android.content.Context;

public final class TelemetryClient extends h_2 {
    public static final e_2 API;

    static {
        P1.d_2 clientKey = new P1.d_2();
        TelemetryClientBuilder builder = new TelemetryClientBuilder(0);
        API = new e_2("ClientTelemetry.API", builder, clientKey);

    }

    public TelemetryClient(Context context, e_2 api, P1.b_2 callbacks, g settings) {
        super(context, api, callbacks, settings);
    }
}
