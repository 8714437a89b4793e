// Stands in for the mobile ads SDK's load error.
package ads;

public final class LoadAdError {
    public final String message;

    public LoadAdError(String message) {
        this.message = message;
    }
}
