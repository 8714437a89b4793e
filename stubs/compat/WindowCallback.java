// Replaces AndroidX AppCompat's window callback: the activity and the bar's menu builder.
package compat;

public final class WindowCallback {
    public final BaseActivity activity;
    /** Builds the options menu into the installed toolbar; null without one. */
    public Runnable menuCallback;

    public WindowCallback(BaseActivity activity) {
        this.activity = activity;
    }
}
