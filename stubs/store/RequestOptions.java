// Stands in for the mobile ads SDK's ad request builder; the stand-in needs nothing from it.
package store;

public final class RequestOptions {
    public RequestOptions(int type) {
    }
}
