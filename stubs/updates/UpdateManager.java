// Stands in for the app store update library's update manager: the update flow and completing the install.
package updates;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class UpdateManager {
    /** The store's flexible update screen. */
    public static final String ACTION_FLOW = "updates.action.UPDATE_FLOW";

    public final Context context;
    public final UpdateService service;
    public final ListenerRegistry registry;

    public UpdateManager(Context context) {
        this.context = context;
        this.service = new UpdateService(context);
        this.registry = new ListenerRegistry(context);
    }

    /** Opens the store's update screen for this package; its outcome comes back to onActivityResult. */
    public void startUpdateFlowForResult(UpdateInfo info, int updateType, Activity activity, int requestCode) {
        Intent flow = new Intent(ACTION_FLOW).setPackage(UpdateService.STORE)
                .putExtra("package", context.getPackageName())
                .putExtra("versionCode", info.availableVersionCode)
                .putExtra("updateType", updateType);
        // Opens the screen even for a type that is not allowed, and returns nothing; the update
        // library returns false then and accepts each update info only once.
        activity.startActivityForResult(flow, requestCode);
    }

    /** Asks the store to install the downloaded update. */
    public void completeUpdate() {
        service.connection.completeUpdate();
    }
}
