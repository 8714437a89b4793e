// Replaces the design library's snackbar callback: the manager shows and dismisses a bar through it.
package L2;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class e_2 {
    private final j bar;

    e_2(j bar) {
        this.bar = bar;
    }

    /** Adds the bar across the bottom of its parent. */
    public void show() {
        // Adds the bar at once; the library animates it in.
        bar.parent.addView(bar.i, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void dismiss() {
        bar.parent.removeView(bar.i);
    }
}
