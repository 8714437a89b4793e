// Replaces the design library's snackbar action listener: runs the action, then dismisses the bar.
package L2;

import android.view.View;

import r3.n_2;

public final class i_2 implements View.OnClickListener {
    private final j bar;
    private final View.OnClickListener listener;

    public i_2(j bar, View.OnClickListener listener) {
        this.bar = bar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        n_2 manager = n_2.d();
        synchronized (manager.a) {
            // A bar that is no longer current was already dismissed.
            if (manager.g(bar.t)) {
                manager.a(manager.c, 1);
            }
        }
    }
}
