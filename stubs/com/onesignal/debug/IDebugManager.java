// Stands in for OneSignal's debug settings interface (log and alert levels)
package com.onesignal.debug;

public interface IDebugManager {
    LogLevel getAlertLevel();

    LogLevel getLogLevel();

    void setAlertLevel(LogLevel value);

    void setLogLevel(LogLevel value);
}
