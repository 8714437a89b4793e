// Replaces AndroidX AppCompat's toolbar action bar: a Toolbar that acts as the activity's bar and menu.
package compat;

import android.content.res.TypedArray;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

import bars.AppBar;

public final class ToolbarWrapperBar extends AppBar {
    public final Toolbar toolbar;
    public final Runnable menuCallback;

    public ToolbarWrapperBar(Toolbar toolbar, CharSequence title, WindowCallback callback) {
        this.toolbar = toolbar;
        BaseActivity activity = callback.activity;
        toolbar.setTitle(title);
        toolbar.setOnMenuItemClickListener(item -> activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item));
        // The Up arrow calls navigateUp directly and skips onMenuItemSelected, unlike AppCompat,
        // which first dispatches it as a menu item with the home id.
        toolbar.setNavigationOnClickListener(view -> activity.navigateUp());
        this.menuCallback = () -> {
            Menu menu = toolbar.getMenu();
            menu.clear();
            if (activity.onCreateOptionsMenu(menu)) {
                activity.onPrepareOptionsMenu(menu);
            }
        };
    }

    @Override
    public void hide() {
        toolbar.setVisibility(View.GONE);
    }

    @Override
    public void show() {
        toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void setDisplayHomeAsUpEnabled(boolean showUp) {
        if (showUp) {
            TypedArray attributes = toolbar.getContext().obtainStyledAttributes(new int[] {android.R.attr.homeAsUpIndicator});
            toolbar.setNavigationIcon(attributes.getDrawable(0));
            attributes.recycle();
        } else {
            toolbar.setNavigationIcon(null);
        }
    }

    @Override
    public void setTitleText(CharSequence title) {
        toolbar.setTitle(title);
    }

    @Override
    public void release() {
        toolbar.setOnMenuItemClickListener(null);
        toolbar.setNavigationOnClickListener(null);
    }
}
