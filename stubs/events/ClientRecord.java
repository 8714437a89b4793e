// Stands in for the transport runtime's client info
package events;

public final class ClientRecord {
    public final DeviceRecord device;

    public ClientRecord(DeviceRecord device) {
        this.device = device;
    }
}
