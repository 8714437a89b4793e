// Replaces AndroidX AppCompat's activity: its delegate, action bar, screen manager, Back dispatcher and night mode.
package compat;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;

import bars.AppBar;

import fragments.ScreenManager;

public class BaseActivity extends Activity {
    private final ActivityDelegate delegate = new ActivityDelegate(this);
    private final BackDispatcher backDispatcher = new BackDispatcher(this);
    private ScreenManager screenManager;

    @Override
    protected void onCreate(Bundle bundle) {
        // The saved night mode is applied before the window is made, so it takes the mode's colours.
        Resources resources = getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        int night = NightModeSetter.nightBits();
        if (night != 0 && (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) != night) {
            configuration.uiMode = night | (configuration.uiMode & ~Configuration.UI_MODE_NIGHT_MASK);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        NightModeSetter.activities.add(this);
        super.onCreate(bundle);
    }

    @Override
    protected void onDestroy() {
        NightModeSetter.activities.remove(this);
        super.onDestroy();
    }

    public final ActivityDelegate delegate() {
        return delegate;
    }

    public final ScreenManager fragmentManager() {
        if (screenManager == null) {
            screenManager = new ScreenManager(this);
        }
        return screenManager;
    }

    public final BackDispatcher navigation() {
        return backDispatcher;
    }

    /** The action bar: the toolbar installed as one, the window's own, or null. */
    public final AppBar supportBar() {
        delegate.ensureWindow();
        return delegate.actionBar;
    }

    /** Called for Up; true when it was handled. */
    public boolean navigateUp() {
        return false;
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        return super.onMenuItemSelected(featureId, item) || (item.getItemId() == android.R.id.home && navigateUp());
    }

    @Override
    public void onBackPressed() {
        backDispatcher.dispatch();
    }
}
