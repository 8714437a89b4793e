// Stands in for the consent service's success listener.
package consent;

public interface SuccessListener {
    void onSuccess();
}
