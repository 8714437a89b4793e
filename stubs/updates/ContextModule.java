// Stands in for the app store update library's component module: the context the components use.
package updates;

import android.content.Context;

public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
