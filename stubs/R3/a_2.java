// Stands in for OneSignal's debug settings interface (log and alert levels)
package R3;

public interface a_2 {
    b_2 getAlertLevel();

    b_2 getLogLevel();

    void setAlertLevel(b_2 value);

    void setLogLevel(b_2 value);
}
