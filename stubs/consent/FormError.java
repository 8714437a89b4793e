// Stands in for the consent service's error: a code and its message.
package consent;

public final class FormError {
    public final int errorCode;
    public final String message;

    public FormError(int code, String message) {
        this.errorCode = code;
        this.message = message;
    }
}
