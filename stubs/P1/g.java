// Stands in for Google Play services' API client settings
package P1;

public interface g {
}
