// Stands in for the transport runtime's log request: a client and its event
package events;

public final class RequestRecord {
    public final ClientRecord client;
    public final EventRecord event;

    public RequestRecord(ClientRecord client, EventRecord event) {
        this.client = client;
        this.event = event;
    }
}
