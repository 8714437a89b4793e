/*
 * Closes the dialog whose button was pressed: type 0 calls dismiss(), and any other type calls
 * cancel(), which also triggers the dialog's cancel listener if one is set.
 */
package app.ui;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int type;

    public DialogDismissListener(int i) {
        this.type = i;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        switch (this.type) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.cancel();
                return;
        }
    }
}
