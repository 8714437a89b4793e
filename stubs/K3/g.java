// Stands in for OneSignal's operation type
package K3;

public final class g {
}
