// Stands in for the app store update library's logger: lines under one tag, each with the logger's prefix.
package logs;

import android.util.Log;

import java.util.Locale;

public final class TaggedLogger {
    public final String prefix;

    public TaggedLogger(String prefix) {
        this.prefix = prefix;
    }

    public static String format(String prefix, String message, Object[] args) {
        return prefix + String.format(Locale.US, message, args);
    }

    public void info(String message, Object... args) {
        Log.i("AppUpdate", format(prefix, message, args));
    }
}
