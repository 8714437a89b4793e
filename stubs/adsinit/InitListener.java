// Stands in for the mobile ads SDK's setup-finished listener.
package adsinit;

public interface InitListener {
    void logAdapterStatuses(InitializationStatus status);
}
