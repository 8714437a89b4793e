// Replaces AndroidX AppCompat's alert dialog builder with the platform's dialog.
package dialogs;

import android.app.AlertDialog;
import android.content.Context;

import compat.DialogParams;

/**
 * Collects title, message and three buttons in params; create builds a platform dialog from them.
 */
public final class DialogBuilder {
    public final DialogParams params = new DialogParams();
    private final Context context;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialog create() {
        return new AlertDialog.Builder(context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setPositiveButton(params.positiveText, params.positiveListener)
                .setNegativeButton(params.negativeText, params.negativeListener)
                .setNeutralButton(params.neutralText, params.neutralListener)
                .create();
    }
}
