// Stands in for the transport runtime's clock
package time;

public interface TimeSource {
}
