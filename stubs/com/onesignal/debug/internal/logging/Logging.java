// Stands in for OneSignal's logging state: one log level and one visual (alert) level shared by all
package com.onesignal.debug.internal.logging;

import com.onesignal.debug.LogLevel;

public final class Logging {
    /**
     * Both levels start null here; OneSignal's defaults are WARN, and NONE for alerts.
     */
    private static volatile LogLevel logLevel;
    private static volatile LogLevel visualLogLevel;

    public static LogLevel getLogLevel() {
        return logLevel;
    }

    public static void setLogLevel(LogLevel level) {
        logLevel = level;
    }

    public static LogLevel getVisualLogLevel() {
        return visualLogLevel;
    }

    public static void setVisualLogLevel(LogLevel level) {
        visualLogLevel = level;
    }
}
