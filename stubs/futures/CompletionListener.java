// Stands in for the task library's completion listener.
package futures;

public interface CompletionListener {
    void onComplete(PendingTask task);
}
