// Stands in for the mobile ads SDK's process-wide setup manager.
package adsinit;

import android.content.Context;
import android.os.RemoteException;
import android.os.SystemClock;

import com.google.android.gms.internal.ads.Sa;
import com.google.android.gms.internal.ads.im;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SetupManager {
    private static final SetupManager INSTANCE = new SetupManager();

    public final Object listenerLock = new Object();
    public final Object setupLock = new Object();
    public final List<InitListener> listeners = new ArrayList<>();
    public boolean initializing;
    public boolean initialized;
    public Service service;
    private final Map<String, AdapterStatus> statuses = new LinkedHashMap<>();

    public static SetupManager getInstance() {
        return INSTANCE;
    }

    public void ensureService(Context context) {
        if (service == null) {
            service = new Service();
        }
    }

    /** Loads each adapter class the provider names, timing it, then fires the finish callback. */
    public void startInitialization(Context context) {
        for (String name : service.provider.adapters) {
            long start = SystemClock.elapsedRealtime();
            String description;
            try {
                Class.forName(name, true, context.getClassLoader());
                description = "Ready";
            } catch (ClassNotFoundException e) {
                description = "Not found";
            }
            statuses.put(name, new AdapterStatus(description, (int) (SystemClock.elapsedRealtime() - start)));
        }
        service.callback.a();
    }

    /**
     * Before setup this gives an empty status, unlike the mobile ads SDK, which throws when
     * initialization status is read before initialize has run.
     */
    public InitializationStatus getStatus() {
        return new InitializationStatus(new LinkedHashMap<>(statuses));
    }

    /** The setup service: it keeps the finish callback and the adapter provider. */
    public static final class Service {
        im callback;
        Sa provider;

        public void registerInitCallback(im callback) throws RemoteException {
            this.callback = callback;
        }

        public void attachProvider(Sa provider) throws RemoteException {
            this.provider = provider;
        }
    }
}
