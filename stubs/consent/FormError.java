// Stands in for the consent service's error: a code and its message.
package D0;

public final class b_2 {
    public final int a;
    public final String b;

    public b_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
