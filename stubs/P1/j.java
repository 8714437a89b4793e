// Stands in for Google Play services' connection callbacks
package P1;

public interface j {
}
