package inputcontent;

import E0.m_2;

import G0.n_2;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

/**
 * Gives callback the first chance at committed rich content before the wrapped connection sees it.
 */
public final class ContentInputConnection extends InputConnectionWrapper {

    public final n_2 callback;

    public ContentInputConnection(InputConnection ic, n_2 callback) {
        // Passing false makes the target fixed, so setTarget cannot replace the wrapped connection
        // later.
        super(ic, false);
        this.callback = callback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        m_2 inputContentInfoCompat;
        // InputContentInfo exists only from API 25. On older devices, or for null input, the
        // callback receives null.
        if (inputContentInfo == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            inputContentInfoCompat = null;
        } else {
            inputContentInfoCompat = new m_2(new ContentInfoWrapper(inputContentInfo), 18);
        }
        boolean result;

        result = this.callback.i(inputContentInfoCompat, flags, opts);
        // If the callback consumed the content, stop here. Otherwise the wrapped connection
        // handles the commit.
        if (result) {
            return true;
        }

        return super.commitContent(inputContentInfo, flags, opts);
    }

}
