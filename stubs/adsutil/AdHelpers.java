// Stands in for the mobile ads SDK's helper holder.
package adsutil;

import ipc.client.ClientUtils;

public final class AdHelpers {
    public static final ClientUtils utils = new ClientUtils();
}
