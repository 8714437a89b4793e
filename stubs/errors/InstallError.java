// Stands in for the app store update library's install error (-9: the store app is not available).
package errors;

public final class InstallError extends Exception {
    public InstallError(int errorCode) {
        super("Install Error(" + errorCode + ")");
    }
}
