// Replaces AndroidX core's colour lookup.
package content;

import android.content.Context;
import android.os.Build;

public final class ColorResolver {
    private ColorResolver() {
    }

    public static int resolve(Context context, int colorRes) {
        return Build.VERSION.SDK_INT >= 23 ? context.getColor(colorRes) : context.getResources().getColor(colorRes);
    }
}
