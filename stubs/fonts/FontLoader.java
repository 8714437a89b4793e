// Replaces AndroidX core's font loading: a font resource as a Typeface, or null where the platform has none.
package fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;

public final class FontLoader {
    private FontLoader() {
    }

    public static Typeface load(Context context, int fontRes) {
        // Below API 26 this gives null; AndroidX loads the font itself on those versions.
        return Build.VERSION.SDK_INT >= 26 ? context.getResources().getFont(fontRes) : null;
    }
}
