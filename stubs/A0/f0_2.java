// Replaces AndroidX Transition's inflater: a transition made from a style resource.
package A0;

import android.content.Context;

public final class f0_2 {
    public final Context context;

    public f0_2(Context context) {
        this.context = context;
    }

    public e0_2 c(int resId) {
        return new e0_2(context.getResources().getResourceName(resId));
    }
}
