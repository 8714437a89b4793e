// Stands in for Google Play services' client key
package P1;

public final class d_2 {
}
