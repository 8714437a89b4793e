// Stands in for the transport runtime's startup work: uploads of the events left in the store
package upload;

import java.util.concurrent.Executor;

import store.ClosableEventStore;

public final class StartupWork {
    public final Executor executor;
    public final ClosableEventStore store;
    public final UploadRunner runner;

    public StartupWork(Executor executor, ClosableEventStore store, UploadRunner runner) {
        this.executor = executor;
        this.store = store;
        this.runner = runner;
    }

    /** Schedules an upload for each context that the store holds events for. */
    public void scheduleStoredWork() {
        // This stub runs the loop on the calling thread, unlike the transport runtime, which posts
        // it to its executor.
        for (Object context : store.contexts()) {
            runner.schedule(context);
        }
    }
}
