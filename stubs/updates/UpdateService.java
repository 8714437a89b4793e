// Stands in for the app store update library's service client: bound only when the store app is installed.
package updates;

import android.content.Context;
import android.content.pm.PackageManager;

import logs.TaggedLogger;

import updatecore.BinderLink;

public final class UpdateService {
    public static final TaggedLogger LOG = new TaggedLogger("AppUpdateService : ");
    /** The store app's package. */
    public static final String STORE = "com.android.vending";

    /** Null when the store app is not installed. */
    public final BinderLink connection;

    public UpdateService(Context context) {
        BinderLink link = null;
        try {
            context.getPackageManager().getPackageInfo(STORE, 0);
            link = new BinderLink(context);
        } catch (PackageManager.NameNotFoundException e) {
            // no store app, nothing to bind to
        }
        connection = link;
    }
}
