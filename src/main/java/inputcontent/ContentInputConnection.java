/*
 * Wraps an InputConnection so that rich content committed by a keyboard goes to an
 * OnCommitContentListener first. commitContent wraps the platform info in an
 * InputContentInfoCompat and passes it to the callback. It falls back to the wrapped connection
 * only when the callback returns false.
 */
package inputcontent;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import inputmethod.InputContentInfoCompat;
import inputmethod.OnCommitContentListener;

public final class ContentInputConnection extends InputConnectionWrapper {

    public final OnCommitContentListener callback;

    public ContentInputConnection(InputConnection ic, OnCommitContentListener callback) {
        super(ic, false);
        this.callback = callback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        InputContentInfoCompat inputContentInfoCompat;
        // Below API level N_MR1, or when the info is null, the callback receives null rather than
        // a wrapper.
        if (inputContentInfo == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            inputContentInfoCompat = null;
        } else {
            inputContentInfoCompat = new InputContentInfoCompat(new ContentInfoWrapper(inputContentInfo), 18);
        }
        boolean result;

        result = this.callback.onCommitContent(inputContentInfoCompat, flags, opts);
        if (result) {
            return true;
        }

        return super.commitContent(inputContentInfo, flags, opts);
    }

}
