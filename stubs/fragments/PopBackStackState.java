// Replaces AndroidX Fragment's pop operation.
package fragments;

public final class PopBackStackState {
    /** Flag 1 takes every screen off the stack, else one; the id (-1) names no entry. */
    public final int flags;

    public PopBackStackState(ScreenManager manager, int id, int flags) {
        this.flags = flags;
    }
}
