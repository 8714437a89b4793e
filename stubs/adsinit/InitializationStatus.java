// Stands in for the mobile ads SDK's initialization status.
package adsinit;

import java.util.Map;

public final class InitializationStatus {
    private final Map<String, AdapterStatus> statuses;

    public InitializationStatus(Map<String, AdapterStatus> statuses) {
        this.statuses = statuses;
    }

    /** Adapter class name to its status. */
    public Map<String, AdapterStatus> getAdapterStatusMap() {
        return statuses;
    }
}
