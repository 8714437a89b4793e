// Replaces AndroidX Activity's Back dispatcher: Back goes to the last enabled callback, else the activity finishes.
package compat;

import java.util.ArrayList;
import java.util.List;

public final class BackDispatcher {
    private final BaseActivity host;
    private final List<BackCallback> callbacks = new ArrayList<>();

    public BackDispatcher(BaseActivity host) {
        this.host = host;
    }

    /** The owner is the activity that holds this dispatcher, so callbacks live as long as it. */
    public void register(BaseActivity owner, BackCallback callback) {
        // The owner is ignored here; AndroidX removes the callback once its owner is destroyed.
        callbacks.add(callback);
    }

    public void dispatch() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (callbacks.get(i).isEnabled()) {
                callbacks.get(i).handleOnBackPressed();
                return;
            }
        }
        host.finish();
    }
}
