// Stands in for the mobile ads SDK's load error.
package n1;

public final class k {
    public final String message;

    public k(String message) {
        this.message = message;
    }
}
