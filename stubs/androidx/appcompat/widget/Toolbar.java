// Replaces AndroidX AppCompat's Toolbar with the platform's.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The platform toolbar has no collapsible action view here that Back would close first. */
    public void setBackInvokedCallbackEnabled(boolean enabled) {
    }
}
