// Replaces AndroidX AppCompat's activity delegate: the action bar it holds and the menu it refreshes.
package compat;

import android.app.Activity;
import android.view.MenuInflater;

import bars.AppBar;

public final class ActivityDelegate {
    public final Object host;
    public final WindowCallback windowCallback;
    public AppBar actionBar;
    public MenuInflater cachedInflater;
    public CharSequence title;
    private boolean windowReady;

    public ActivityDelegate(BaseActivity activity) {
        this.host = activity;
        this.windowCallback = new WindowCallback(activity);
    }

    /** Looks once for a bar that the window decor supplies (a theme with a window action bar). */
    public void ensureWindow() {
        if (!windowReady) {
            windowReady = true;
            android.app.ActionBar decorBar = ((Activity) host).getActionBar();
            if (decorBar != null) {
                actionBar = new WindowDecorBar(decorBar);
            }
        }
    }

    public void refreshMenu() {
        if (windowCallback.menuCallback != null) {
            windowCallback.menuCallback.run();
        }
    }
}
