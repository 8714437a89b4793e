// Stands in for Google Play services' API client base
package P1;

import android.content.Context;

public class h_2 {
    public final e_2 api;

    public h_2(Context context, e_2 api, b_2 options, g settings) {
        this.api = api;
    }
}
