// Stands in for the app store update library's install-state listener.
package updates;

import com.google.android.play.core.install.zza;

public interface StateListener {
    void showUpdateSnackbar(zza state);
}
