// Stands in for the app store update library's listener registry: it hears the store's install-state reports.
package updates;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.google.android.play.core.install.zza;

import java.util.HashSet;
import java.util.Set;

import logs.TaggedLogger;

public final class ListenerRegistry extends BroadcastReceiver {
    /** The store's install-state report; STATUS is its int install status (11 downloaded, 4 installed). */
    public static final String ACTION = "updates.action.INSTALL_STATE";
    public static final String STATUS = "status";

    public final TaggedLogger log = new TaggedLogger("AppUpdateListenerRegistry : ");
    public final Set<StateListener> listeners = new HashSet<>();
    private final Context context;
    private boolean registered;

    ListenerRegistry(Context context) {
        this.context = context;
    }

    /** Keeps the receiver registered exactly while there are listeners. */
    public void refresh() {
        boolean wanted = !listeners.isEmpty();
        if (wanted && !registered) {
            IntentFilter filter = new IntentFilter(ACTION);
            // The reports come from the store app, so the receiver is exported.
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(this, filter, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(this, filter);
            }
        } else if (!wanted && registered) {
            context.unregisterReceiver(this);
        }
        registered = wanted;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        zza state = new zza(intent.getIntExtra(STATUS, 0));
        for (StateListener listener : listeners) {
            listener.showUpdateSnackbar(state);
        }
    }
}
