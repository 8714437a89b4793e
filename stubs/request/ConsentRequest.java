// Stands in for the consent service's update request.
package request;

import holders.ValueHolder;

public final class ConsentRequest {
    /** The stand-in reads nothing from the debug settings: the region comes from the device. */
    public ConsentRequest(ValueHolder params) {
    }
}
