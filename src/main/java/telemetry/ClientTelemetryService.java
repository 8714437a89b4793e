/*
 * A binder proxy for the telemetry service; it only passes the remote binder, descriptor and type
 * to BinderProxy.
 */
package telemetry;

import android.os.IBinder;

import ipc.client.BinderProxy;

/**
 * Proxy to the telemetry service over its binder.
 */
public final class ClientTelemetryService extends BinderProxy {
    public ClientTelemetryService(IBinder remote, String descriptor, int type) {
        super(remote, descriptor, type);
    }
}
