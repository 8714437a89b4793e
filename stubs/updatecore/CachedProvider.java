// Stands in for the app store update library's provider: creates the one UpdateManager on first use.
package updatecore;

import updates.ContextModule;
import updates.UpdateManager;

public final class CachedProvider {
    private final ContextModule module;
    private UpdateManager manager;

    public CachedProvider(ContextModule module) {
        this.module = module;
    }

    public Object get() {
        if (manager == null) {
            manager = new UpdateManager(module.context);
        }
        return manager;
    }
}
