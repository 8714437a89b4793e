// Replaces AndroidX core's commit-content callback
package G0;

import android.os.Bundle;

public interface n_2 {
    /** Returns true when it takes the committed content. */
    boolean i(E0.m_2 content, int flags, Bundle opts);

    void h(D0.b_2 error);
}
