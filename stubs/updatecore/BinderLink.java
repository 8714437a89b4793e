// Stands in for the binder connection to the app store's update service; the stand-in store answers through it.
package updatecore;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import updates.ListenerRegistry;
import updates.UpdateInfo;

public final class BinderLink {
    /** The stand-in store's settings file and its int key: the version code the store offers. */
    public static final String SETTINGS = "updates.store";
    public static final String OFFERED_VERSION = "offeredVersionCode";

    private final Context context;

    public BinderLink(Context context) {
        this.context = context;
    }

    /** Requests run on the main looper. */
    public Handler handler() {
        return new Handler(Looper.getMainLooper());
    }

    /** The store's answer: the version code it offers (0 when none is set) against the installed one. */
    public UpdateInfo requestUpdateInfo(String packageName) throws PackageManager.NameNotFoundException {
        // Read at once from this app's own settings, whereas the update library asks the store app
        // over a binder and answers later through a task.
        int offered = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).getInt(OFFERED_VERSION, 0);
        int installed = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        return new UpdateInfo(offered, installed);
    }

    /** The store installs the downloaded update and reports status 4 (installed). */
    public void completeUpdate() {
        context.sendBroadcast(new Intent(ListenerRegistry.ACTION).putExtra(ListenerRegistry.STATUS, 4));
    }
}
