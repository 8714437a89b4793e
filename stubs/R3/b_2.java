// Stands in for OneSignal's log level enum
package R3;

public enum b_2 {
    NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
}
