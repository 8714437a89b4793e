/*
 * Checks the plain start path: once its posted work has run, the splash starts MainActivity, and
 * the screen built from that intent shows the app's title and the category grid.
 */
package com.renvolio.khabnama;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashLeadsToTheCategoryGrid() {
        FirstActivity splash = Robolectric.buildActivity(FirstActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        android.widget.Toolbar toolbar = main.findViewById(R.id.mainToolbarId);
        assertEquals("Khabnama", toolbar.getTitle().toString());
        GridView grid = main.findViewById(R.id.category_gridview);
        // This counts the adapter's 39 items, not laid-out tiles, so no layout pass is needed.
        assertEquals(39, grid.getAdapter().getCount());
    }
}
