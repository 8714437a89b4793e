// Replaces Kotlin's standard library marker passed to synthetic constructors
package q5;

public final class f_2 {
}
