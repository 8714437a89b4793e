// Stands in for Google Play services' API options type
package P1;

public interface b_2 {
}
