// Stands in for the mobile ads SDK's wrapper around a full-screen content callback.
package u1;

public final class s_2 {
    public final n1.r_2 callback;

    public s_2(n1.r_2 callback) {
        this.callback = callback;
    }
}
