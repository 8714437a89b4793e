// Replaces AndroidX Fragment's manager: one screen in the activity's container and a stack of those it replaced.
package fragments;

import android.view.ViewGroup;

import base.BaseFragment;

import com.renvolio.khabnama.R;

import compat.BaseActivity;

import java.util.ArrayDeque;

public final class ScreenManager {
    public final BaseActivity host;
    public final ArrayDeque<BaseFragment> stack = new ArrayDeque<>();
    public BaseFragment current;

    public ScreenManager(BaseActivity host) {
        this.host = host;
    }

    /** Shows fragment in place of the current screen, which goes on the stack when push is true. */
    public void show(BaseFragment fragment, boolean push) {
        ViewGroup container = host.findViewById(R.id.container);
        if (current != null) {
            current.onPause();
            container.removeAllViews();
            if (push) {
                stack.push(current);
            }
        }
        current = fragment;
        fragment.host = host;
        container.addView(fragment.onCreateView(host.getLayoutInflater(), container));
        fragment.onResume();
    }

    /** Takes one screen off the stack and shows the one below; false when the stack is empty. */
    public boolean pop() {
        if (stack.isEmpty()) {
            return false;
        }
        show(stack.pop(), false);
        return true;
    }

    /** Runs a pop operation. */
    public void enqueueAction(PopBackStackState operation, boolean allowStateLoss) {
        // Pops at once, whereas AndroidX queues the operation for the main thread. allowStateLoss
        // is ignored here; in AndroidX, leaving it false makes the call throw once the state is
        // saved.
        while (pop() && (operation.flags & 1) != 0) {
        }
    }
}
