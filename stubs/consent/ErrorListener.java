// Stands in for the consent service's error listener (null: the step ended without an error).
package consent;

public interface ErrorListener {
    void handle(FormError error);
}
