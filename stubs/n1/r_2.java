// Stands in for the mobile ads SDK's full-screen content callback; every event does nothing by default.
package n1;

public abstract class r_2 {
    /** Dismissed. */
    public void a() {
    }

    /** Failed to show. */
    public void c() {
    }

    /** Showed. */
    public void e() {
    }
}
