// Replaces Kotlin's standard library null checks (Intrinsics)
package q5;

public final class i_2 {
    /** Refuses a null argument, naming the parameter. */
    public static void e(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter " + paramName + " must not be null");
        }
    }
}
