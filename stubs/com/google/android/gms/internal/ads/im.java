// Stands in for the mobile ads SDK's setup-finished callback.
package com.google.android.gms.internal.ads;

import adsinit.InitListener;
import adsinit.SetupManager;

public final class im {
    public final SetupManager manager;

    /** Only type 1 (tell the queued listeners) exists here. */
    public im(SetupManager manager, int type) {
        this.manager = manager;
    }

    /** Marks setup done and gives the status to every queued listener. */
    public void a() {
        synchronized (manager.listenerLock) {
            manager.initializing = false;
            manager.initialized = true;
            adsinit.InitializationStatus status = manager.getStatus();
            for (InitListener listener : manager.listeners) {
                listener.logAdapterStatuses(status);
            }
            manager.listeners.clear();
        }
    }
}
