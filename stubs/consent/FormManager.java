// Stands in for the consent service's form loader.
package consent;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class FormManager {
    public final AtomicReference<PrivacyForm> loadedForm = new AtomicReference<>();
    public final Executor executor;

    public FormManager(Executor executor) {
        this.executor = executor;
    }
}
