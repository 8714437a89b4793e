// Stands in for the transport runtime's configuration store
package config;

public interface ConfigStore {
}
