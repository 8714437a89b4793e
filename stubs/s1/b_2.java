// Stands in for the mobile ads SDK's initialization status.
package s1;

import java.util.Map;

public final class b_2 {
    private final Map<String, a_2> statuses;

    public b_2(Map<String, a_2> statuses) {
        this.statuses = statuses;
    }

    /** Adapter class name to its status. */
    public Map<String, a_2> a() {
        return statuses;
    }
}
