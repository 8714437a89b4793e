// Stands in for the mobile ads SDK's adapter status.
package s1;

public final class a_2 {
    private final String description;
    private final int latency;

    public a_2(String description, int latency) {
        this.description = description;
        this.latency = latency;
    }

    public String getDescription() {
        return description;
    }

    /** Setup time in ms. */
    public int a() {
        return latency;
    }
}
