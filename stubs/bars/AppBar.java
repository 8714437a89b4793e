// Replaces AndroidX AppCompat's ActionBar: the calls the app makes on its bar.
package bars;

public abstract class AppBar {
    public abstract void hide();

    /** Shows the bar. */
    public abstract void show();

    /** Shows or hides the Up arrow. */
    public abstract void setDisplayHomeAsUpEnabled(boolean showUp);

    /** Hides the Up arrow. */
    public final void hideUpArrow() {
        setDisplayHomeAsUpEnabled(false);
    }

    public abstract void setTitleText(CharSequence title);

    /** Lets go of the bar's hooks before it is dropped. */
    public void release() {
    }
}
