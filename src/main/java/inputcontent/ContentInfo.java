/*
 * Abstracts committed keyboard content: URIs, description, permission request and the wrapped
 * platform object.
 */
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfo {

    Object getContentInfo();

    Uri getContentUri();

    void requestPermission();

    Uri getLinkUri();

    ClipDescription getDescription();
}
