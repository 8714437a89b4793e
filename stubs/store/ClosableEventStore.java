// Stands in for the transport runtime's event store
package store;

public interface ClosableEventStore {
    /** The contexts that have stored events. */
    Iterable<?> contexts();

    void close();
}
