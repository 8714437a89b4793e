// Stands in for the mobile ads SDK's adapter provider: it names the adapter classes that setup loads.
package com.google.android.gms.internal.ads;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class Sa {
    public final String[] adapters = {AbstractAdViewAdapter.class.getName(), nr.class.getName()};
}
