// Stands in for the app store update library's holder of its shared components.
package updates;

import holders.ValueHolder;

public final class UpdateComponents {
    /** Set once, under the class lock, by the first activity that asks. */
    public static ValueHolder instance;
}
