// Stands in for the transport runtime's device info
package events;

public final class DeviceRecord {
    public final String model;

    public DeviceRecord(String model) {
        this.model = model;
    }
}
