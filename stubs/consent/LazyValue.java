// Stands in for the consent service's lazily made value.
package consent;

import java.util.function.Supplier;

public final class LazyValue {
    private final Supplier<Object> maker;
    private Object value;

    public LazyValue(Supplier<Object> maker) {
        this.maker = maker;
    }

    /** Makes the value on the first call; later calls give the same one. */
    public synchronized Object get() {
        if (value == null) {
            value = maker.get();
        }
        return value;
    }
}
