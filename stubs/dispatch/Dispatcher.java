// Stands in for the transport runtime's event dispatcher
package dispatch;

public interface Dispatcher {
}
