// Replaces AndroidX AppCompat's bar for a window whose theme supplies the action bar.
package compat;

import android.app.ActionBar;

import bars.AppBar;

public final class WindowDecorBar extends AppBar {
    public final ActionBar bar;

    public WindowDecorBar(ActionBar bar) {
        this.bar = bar;
    }

    @Override
    public void hide() {
        bar.hide();
    }

    @Override
    public void show() {
        bar.show();
    }

    @Override
    public void setDisplayHomeAsUpEnabled(boolean showUp) {
        bar.setDisplayHomeAsUpEnabled(showUp);
    }

    @Override
    public void setTitleText(CharSequence title) {
        bar.setTitle(title);
    }
}
