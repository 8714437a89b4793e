// Replaces AndroidX core's permission check.
package content;

import android.content.Context;
import android.os.Process;

public final class PermissionStatus {
    private PermissionStatus() {
    }

    public static int check(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
