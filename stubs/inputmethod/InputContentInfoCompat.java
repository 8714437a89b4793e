// Replaces AndroidX core's compat wrapper of committed input content
package E0;

public final class m_2 {
    public final Object content;

    /** kind names the wrapped object's role; only content is kept. */
    public m_2(Object content, int kind) {
        this.content = content;
    }
}
