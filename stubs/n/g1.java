// Stands in for Google Play services' client settings
package n;

public final class g1 {
}
