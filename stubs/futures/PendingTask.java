// Stands in for the task library's task: a result or an error, and the listeners waiting for it.
package futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class PendingTask {
    private boolean complete;
    private Object result;
    private Exception error;
    private final List<Runnable> waiting = new ArrayList<>();

    public boolean isSuccessful() {
        return complete && error == null;
    }

    public Object getResult() {
        // Gives null before completion or after a failure; the task library's task throws in both
        // cases.
        return result;
    }

    /** Calls listener.onComplete(this) on executor once the task is complete. */
    public void addListener(Executor executor, CompletionListener listener) {
        Runnable call = () -> executor.execute(() -> listener.onComplete(this));
        if (complete) {
            call.run();
        } else {
            waiting.add(call);
        }
    }

    void complete(Object result, Exception error) {
        this.complete = true;
        this.result = result;
        this.error = error;
        for (Runnable call : waiting) {
            call.run();
        }
        waiting.clear();
    }
}
