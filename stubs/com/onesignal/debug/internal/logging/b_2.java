// Stands in for OneSignal's logging state: one log level and one visual (alert) level shared by all
package com.onesignal.debug.internal.logging;

public final class b_2 {
    private static volatile R3.b_2 logLevel;
    private static volatile R3.b_2 visualLogLevel;

    public static R3.b_2 getLogLevel() {
        return logLevel;
    }

    public static void setLogLevel(R3.b_2 level) {
        logLevel = level;
    }

    public static R3.b_2 getVisualLogLevel() {
        return visualLogLevel;
    }

    public static void setVisualLogLevel(R3.b_2 level) {
        visualLogLevel = level;
    }
}
