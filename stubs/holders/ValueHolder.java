// Stands in for the consent service's small holder: a value, or (type 28) the listener that ends a retry.
package holders;

import consent.ConsentState;
import consent.SuccessListener;

import updatecore.CachedProvider;

import updates.ContextModule;

public final class ValueHolder implements SuccessListener {
    public Object value;
    public final int type;

    public ValueHolder(int type) {
        this.type = type;
    }

    public ValueHolder(Object value, int type) {
        this.value = value;
        this.type = type;
    }

    /** The update components: value provides the one UpdateManager. */
    public ValueHolder(ContextModule module) {
        this(new CachedProvider(module), 0);
    }

    @Override
    public void onSuccess() {
        if (type == 28) {
            ConsentState state = (ConsentState) value;
            synchronized (state.retryLock) {
                state.retryInProgress = false;
            }
        }
    }
}
