// Stands in for the mobile ads SDK's setup-finished listener.
package adsinit;

public interface InitListener {
    void logAdapterStatuses(s1.b_2 status);
}
