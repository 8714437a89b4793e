// Stands in for the mobile ads SDK's banner view: once loaded it draws an "Ad" placeholder of its size.
package ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public final class BannerView extends View {
    public String adUnitId;
    public BannerSize adSize;
    public boolean loaded;
    public boolean paused;
    public boolean released;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BannerView(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    /** Loads at once when an ad unit is set. */
    public void loadRequest(AdLoadRequest request) {
        // Loading finishes at once with no request sent, unlike the SDK, whose banner loads
        // asynchronously and reports through its ad listener.
        loaded = adUnitId != null && !adUnitId.isEmpty();
        invalidate();
    }

    public void pauseAd() {
        paused = true;
    }

    public void resumeAd() {
        paused = false;
    }

    public void release() {
        released = true;
        loaded = false;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(adSize == null ? 0 : Math.round(adSize.width * density),
                adSize == null ? 0 : Math.round(adSize.height * density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!loaded) {
            return;
        }
        // Mid grey reads on light and dark backgrounds; near-black text reads on it.
        paint.setColor(0xFFBDBDBD);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(0xFF212121);
        paint.setTextSize(getHeight() * 0.4f);
        canvas.drawText("Ad", getWidth() / 2f, (getHeight() - paint.ascent() - paint.descent()) / 2f, paint);
    }
}
