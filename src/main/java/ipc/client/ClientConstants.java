/*
 * Declares the CLIENT_TELEMETRY feature flag and a one-element array listing it, both built when
 * the class initializes.
 */
package ipc.client;

import features.FeatureFlag;

public abstract class ClientConstants {

    public static final FeatureFlag clientTelemetry;
    public static final FeatureFlag[] values;

    static {
        clientTelemetry = new FeatureFlag("CLIENT_TELEMETRY");
        values = new FeatureFlag[] { clientTelemetry };
    }
}
