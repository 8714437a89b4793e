/*
 * Exposes the OneSignal SDK's log levels through IDebugManager. Each getter and setter reads or
 * writes the static levels held by Logging, so every instance shares one state and the last write
 * wins. Construction sets console logging to WARN and visual alerts to NONE.
 */
package app.logging;

import com.onesignal.debug.IDebugManager;
import com.onesignal.debug.LogLevel;
import com.onesignal.debug.internal.logging.Logging;

import kotlin.jvm.internal.Intrinsics;

public final class LogSettings implements IDebugManager {
    public LogSettings() {
        // Building a new instance resets any levels set earlier, including levels set through
        // another instance.
        this.setLogLevel(LogLevel.WARN);
        this.setAlertLevel(LogLevel.NONE);
    }

    @Override
    public LogLevel getAlertLevel() {
        return Logging.getVisualLogLevel();
    }

    @Override
    public LogLevel getLogLevel() {
        return Logging.getLogLevel();
    }

    @Override
    public void setAlertLevel(LogLevel value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Logging.setVisualLogLevel(value);
    }

    @Override
    public void setLogLevel(LogLevel value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Logging.setLogLevel(value);
    }
}
