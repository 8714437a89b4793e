// Replaces AndroidX AppCompat's default night mode: one mode for the app, applied to every activity.
package compat;

import android.app.Activity;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class NightModeSetter {
    /** -1 follows the system, 1 is day, 2 is night. */
    public static int mode = -1;
    /** The activities that are open. */
    public static final Set<Activity> activities = Collections.newSetFromMap(new WeakHashMap<>());

    private NightModeSetter() {
    }

    /** Sets the mode; the open activities that show the other mode are made again in this one. */
    public static void apply(int newMode) {
        mode = newMode;
        int night = nightBits();
        for (Activity activity : new ArrayList<>(activities)) {
            // Following the system (0) recreates nothing here, while AppCompat also recreates
            // activities whose mode differs from the system's.
            if (night != 0 && (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != night) {
                activity.recreate();
            }
        }
    }

    /** The configuration's night bits for the mode, 0 when it follows the system. */
    static int nightBits() {
        return mode == 2 ? Configuration.UI_MODE_NIGHT_YES : mode == 1 ? Configuration.UI_MODE_NIGHT_NO : 0;
    }
}
