// Stands in for the mobile ads SDK's interstitial load callback.
package z1;

public abstract class b_2 {
    /** The load failed. */
    public abstract void b(n1.k error);

    /** The ad loaded. */
    public abstract void d(Object ad);
}
