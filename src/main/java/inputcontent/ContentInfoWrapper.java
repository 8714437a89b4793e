/*
 * Adapts the platform InputContentInfo to ContentInfo, forwarding each getter and
 * requestPermission to the wrapped instance. It is built either from an existing object or from a
 * content URI, description and link URI.
 */
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class ContentInfoWrapper implements ContentInfo {
    public final InputContentInfo contentInfo;

    @Override
    public Object getContentInfo() {
        return contentInfo;
    }

    /**
     * Casts an untyped object, so anything other than an InputContentInfo throws
     * ClassCastException.
     */
    public ContentInfoWrapper(Object contentInfo) {
        this.contentInfo = (InputContentInfo) contentInfo;
    }

    public ContentInfoWrapper(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentInfo = new InputContentInfo(contentUri, description, linkUri);
    }

    @Override
    public Uri getContentUri() {
        return contentInfo.getContentUri();
    }

    @Override
    public void requestPermission() {
        contentInfo.requestPermission();
    }

    @Override
    public Uri getLinkUri() {
        return contentInfo.getLinkUri();
    }

    @Override
    public ClipDescription getDescription() {
        return contentInfo.getDescription();
    }
}
