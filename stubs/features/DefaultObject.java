// Stands in for the transport runtime's shared default object
package features;

public final class DefaultObject {
}
