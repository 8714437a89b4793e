// Replaces Kotlin's standard library string comparison
package y5;

import java.util.Objects;

public final class l_2 {
    /** True when both strings are equal (or both null). */
    public static boolean P(String a, String b) {
        return Objects.equals(a, b);
    }
}
