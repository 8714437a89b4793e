// Replaces AndroidX core's commit-content callback
package inputmethod;

import android.os.Bundle;

import consent.FormError;

public interface OnCommitContentListener {
    /** Returns true when it takes the committed content. */
    boolean onCommitContent(InputContentInfoCompat content, int flags, Bundle opts);

    void onError(FormError error);
}
