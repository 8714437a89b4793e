// Stands in for the transport runtime's instance provider: makes one instance and keeps it
package supply;

import java.util.function.Supplier;

public final class InstanceSupplier {
    private final Supplier<?> factory;
    private Object instance;

    public InstanceSupplier(Supplier<?> factory) {
        this.factory = factory;
    }

    /** The instance, made on the first call. */
    public synchronized Object get() {
        if (instance == null) {
            instance = factory.get();
        }
        return instance;
    }
}
