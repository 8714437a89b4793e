// Replaces AndroidX core's permission rationale check.
package perm;

import android.app.Activity;

public final class RationaleHelper {
    private RationaleHelper() {
    }

    public static boolean shouldExplain(Activity activity, String permission) {
        // There is no API level check here; AndroidX gives false below API 23.
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
