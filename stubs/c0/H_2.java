// Replaces AndroidX Fragment's pop operation.
package c0;

import fragments.ScreenManager;

public final class H_2 {
    /** Flag 1 takes every screen off the stack, else one; the id (-1) names no entry. */
    public final int flags;

    public H_2(ScreenManager manager, int id, int flags) {
        this.flags = flags;
    }
}
