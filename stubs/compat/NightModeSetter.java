// Replaces AndroidX AppCompat's default night mode: one mode for the app, applied to every activity.
package compat;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class NightModeSetter {
    /** -1 follows the system, 1 is day, 2 is night. */
    public static int mode = -1;
    static final Set<Activity> activities = Collections.newSetFromMap(new WeakHashMap<>());

    private NightModeSetter() {
    }

    /** Sets the mode; the activities that are open are made again in it. */
    public static void apply(int newMode) {
        if (mode != newMode) {
            mode = newMode;
            for (Activity activity : new ArrayList<>(activities)) {
                activity.recreate();
            }
        }
    }
}
