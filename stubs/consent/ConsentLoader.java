// Stands in for the consent service's component root: one per app.
package consent;

import android.content.Context;

public final class ConsentLoader {
    private static ConsentLoader instance;
    private final Context app;
    public final ConsentExecutor executor = new ConsentExecutor();
    public final LazyValue formManagerRef = new LazyValue(() -> new FormManager(executor));
    public final LazyValue stateRef = new LazyValue(() -> new ConsentState(this));

    private ConsentLoader(Context app) {
        this.app = app;
    }

    /** The loader of the context's application; a new application gets a new one. */
    public static synchronized ConsentLoader from(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.app != app) {
            instance = new ConsentLoader(app);
        }
        return instance;
    }
}
