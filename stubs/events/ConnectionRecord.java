// Stands in for the transport runtime's network connection info
package events;

public final class ConnectionRecord {
    public final int networkType;

    public ConnectionRecord(int networkType) {
        this.networkType = networkType;
    }
}
