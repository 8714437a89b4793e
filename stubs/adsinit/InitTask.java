// Stands in for the mobile ads SDK's background setup task.
package adsinit;

import android.content.Context;

public final class InitTask implements Runnable {
    public final SetupManager manager;
    public final Context context;

    /** Both paths (0 and 1) do the same setup. */
    public InitTask(SetupManager manager, Context context, int path) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.startInitialization(context);
    }
}
