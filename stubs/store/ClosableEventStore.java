// Stands in for the transport runtime's event store
package store;

import app.core.RouteContext;

public interface ClosableEventStore {
    /** The contexts that have stored events. */
    Iterable<RouteContext> contexts();

    void close();
}
