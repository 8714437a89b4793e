// Stands in for the consent service's task that reports a form error by its code.
package consent;

public final class FormErrorTask implements Runnable {
    private static final String[] MESSAGES = {
        "No consent information.",
        "No valid consent answer yet.",
        "The privacy options form is not required.",
        "No form loaded yet."
    };
    private final ErrorListener listener;
    private final int code;

    public FormErrorTask(ErrorListener listener, int code) {
        this.listener = listener;
        this.code = code;
    }

    @Override
    public void run() {
        listener.handle(new FormError(code, MESSAGES[code]));
    }
}
