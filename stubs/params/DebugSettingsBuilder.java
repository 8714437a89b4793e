// Stands in for the consent service's debug settings builder.
package params;

import android.content.Context;

import debug.DebugSettings;

public final class DebugSettingsBuilder {
    public DebugSettingsBuilder(Context context) {
    }

    public DebugSettings build() {
        return new DebugSettings();
    }
}
