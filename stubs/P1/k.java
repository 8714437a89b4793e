// Stands in for Google Play services' connection failed listener
package P1;

public interface k {
}
