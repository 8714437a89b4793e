// Stands in for the mobile ads SDK's ad request; the stand-in needs nothing from it.
package ads;

import store.RequestOptions;

public final class AdLoadRequest {
    public AdLoadRequest(RequestOptions options) {
    }
}
