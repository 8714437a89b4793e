// Stands in for OneSignal's (Kotlin) coroutine continuation type
package coroutines;

/**
 * Empty, unlike Kotlin's continuation, which declares a context and resumeWith.
 */
public interface ResumeHandle {
}
