// Stands in for the mobile ads SDK's shared client registry, which holds the flags.
package adsinit;

import com.google.android.gms.internal.ads.L7;

public final class ClientRegistry {
    public static final ClientRegistry shared = new ClientRegistry();

    public final L7 flags = new L7();
}
