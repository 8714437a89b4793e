// Stands in for the transport runtime's log event
package events;

public final class EventRecord {
    public final long timeMs;
    public final ConnectionRecord connection;

    public EventRecord(long timeMs, ConnectionRecord connection) {
        this.timeMs = timeMs;
        this.connection = connection;
    }
}
