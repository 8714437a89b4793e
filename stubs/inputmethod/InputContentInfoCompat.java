// Replaces AndroidX core's compat wrapper of committed input content
package inputmethod;

public final class InputContentInfoCompat {
    public final Object content;

    /** kind names the wrapped object's role; only content is kept. */
    public InputContentInfoCompat(Object content, int kind) {
        this.content = content;
    }
}
