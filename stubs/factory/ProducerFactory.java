// Stands in for the transport runtime's factory type
package factory;

public interface ProducerFactory {
}
