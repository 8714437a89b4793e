// Stands in for the task library's completion source: whoever holds it completes its task.
package futures;

public final class TaskSource {
    public final PendingTask task = new PendingTask();

    public void setResult(Object result) {
        task.complete(result, null);
    }

    public void setException(Exception error) {
        task.complete(null, error);
    }
}
