// Stands in for the consent service's executor: tasks run on the main looper.
package consent;

import java.util.concurrent.Executor;

public final class ConsentExecutor implements Executor {
    @Override
    public void execute(Runnable task) {
        MainThread.handler.post(task);
    }
}
