// Stands in for the transport runtime's batch record (here holding one log request)
package events;

public final class BatchRecord {
    public final RequestRecord request;

    public BatchRecord(RequestRecord request) {
        this.request = request;
    }
}
