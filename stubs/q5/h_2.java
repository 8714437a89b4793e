// Replaces a function type of Kotlin's standard library
package q5;

public interface h_2 {
}
