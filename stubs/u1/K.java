// Stands in for the mobile ads SDK's interstitial handle, which keeps the full-screen content callback.
package u1;

public final class K {
    public s_2 callback;

    public void j2(s_2 callback) {
        this.callback = callback;
    }
}
