// Stands in for the task library's ready-made tasks.
package taskutil;

import futures.PendingTask;
import futures.TaskSource;

public final class TaskResults {
    /** A task already failed with error. */
    public static PendingTask failed(Exception error) {
        TaskSource source = new TaskSource();
        source.setException(error);
        return source.task;
    }
}
