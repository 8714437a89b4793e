/*
 * Enumerates where an action URL opens, with each constant carrying a short target string that
 * toString returns. The static Companion parser maps such a string back to its constant by a
 * linear search over values(). For example, "browser" yields BROWSER, while an unknown or null
 * string yields null.
 */
package inappmessaging;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum UrlTarget {
    IN_APP_WEBVIEW("webview"),
    BROWSER("browser"),
    REPLACE_CONTENT("replacement");

    static public final UrlTargetParser Companion = new UrlTargetParser(null);

    private final String target;

    UrlTarget(String target) {
        this.target = target;
    }

    @Override
    public String toString() {
        return this.target;
    }

    static public final class UrlTargetParser {
        private UrlTargetParser() {
        }

        /**
         * The marker argument is ignored and only delegates to the private constructor, which lets
         * Companion be built.
         */
        public UrlTargetParser(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Tests each constant's target string with Intrinsics.areEqual. Returns null when none passes, so
         * callers must handle null.
         */
        public final UrlTarget fromString(String target) {
            for (UrlTarget value : values()) {
                if (Intrinsics.areEqual(value.target, target)) {
                    return value;
                }
            }
            return null;
        }
    }
}
