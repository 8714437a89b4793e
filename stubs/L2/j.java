// Replaces the design library's snackbar: a bar (a FrameLayout holding the content layout) for the bottom of its parent.
package L2;

import android.content.Context;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.renvolio.khabnama.R;

public final class j {
    /** The theme attributes read before inflating: the bar's style and its button's style. */
    public static final int[] C = {R.attr.snackbarStyle, R.attr.snackbarButtonStyle};

    final ViewGroup parent;
    /** The bar; child 0 is the content layout. */
    public final FrameLayout i;
    /** Duration: -2 indefinite, -1 short, 0 long, else milliseconds. */
    public int k;
    /** Whether the bar shows an action. */
    public boolean B;
    public final AccessibilityManager A;
    /** The manager's handle on this bar. */
    public final e_2 t = new e_2(this);

    /**
     * contentCallback is ignored here; the library's bar uses it to animate its content in and
     * out.
     */
    public j(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout contentCallback) {
        this.parent = parent;
        i = new FrameLayout(context);
        i.addView(content);
        A = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
