package app.logging;

import R3.b_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * All getters and setters go through static calls, so every instance shares one state, and
 * creating an instance resets log level to WARN and alert level to NONE.
 */
public final class LogSettings implements R3.a_2 {
    public LogSettings() {
        this.setLogLevel(b_2.WARN);
        this.setAlertLevel(b_2.NONE);
    }

    @Override
    public b_2 getAlertLevel() {
        return com.onesignal.debug.internal.logging.b_2.getVisualLogLevel();
    }

    @Override
    public b_2 getLogLevel() {
        return com.onesignal.debug.internal.logging.b_2.getLogLevel();
    }

    @Override
    public void setAlertLevel(b_2 value) {
        Intrinsics.checkNotNullParameter(value, "value");
        com.onesignal.debug.internal.logging.b_2.setVisualLogLevel(value);
    }

    @Override
    public void setLogLevel(b_2 value) {
        Intrinsics.checkNotNullParameter(value, "value");
        com.onesignal.debug.internal.logging.b_2.setLogLevel(value);
    }
}
