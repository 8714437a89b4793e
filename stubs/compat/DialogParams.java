// Replaces AndroidX AppCompat's alert dialog parameters.
package compat;

import android.content.DialogInterface;

/**
 * Only the title, message and three buttons, unlike AppCompat's, which also holds an icon, list
 * items and a custom view.
 */
public final class DialogParams {
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public CharSequence neutralText;
    public DialogInterface.OnClickListener neutralListener;
}
