// Stands in for the mobile ads SDK's adapter status.
package adsinit;

public final class AdapterStatus {
    private final String description;
    private final int latency;

    public AdapterStatus(String description, int latency) {
        this.description = description;
        this.latency = latency;
    }

    public String getDescription() {
        return description;
    }

    /** Setup time in ms. */
    public int getLatency() {
        return latency;
    }
}
