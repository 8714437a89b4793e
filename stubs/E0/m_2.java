// Replaces AndroidX core's compat wrapper of committed input content
package E0;

import inputcontent.ContentInfo;

public final class m_2 {
    public final ContentInfo content;

    /** kind names the wrapped object's role; only content is kept. */
    public m_2(ContentInfo content, int kind) {
        this.content = content;
    }
}
