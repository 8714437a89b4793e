// Stands in for the mobile ads SDK's banner size, in dp.
package ads;

public final class BannerSize {
    /** No fixed size; the callers only name it. */
    public static final BannerSize INLINE = new BannerSize(0, 0);
    /** The standard banner, for when the screen cannot be measured. */
    public static final BannerSize FALLBACK = new BannerSize(320, 50);

    public final int width;
    public final int height;
    public boolean adaptive;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
