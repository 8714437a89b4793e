/*
 * Prints what a user would meet at launch, answers any consent form as a consenting user would,
 * and renders the main screen to a PNG file; it asserts nothing, so it serves for looking rather
 * than checking.
 */
package com.renvolio.khabnama;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.facebook.ads.AudienceNetworkAds;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app under Robolectric as its launcher would: the splash, with the ad setup's log
 * lines, then the main screen.
 * -Dqualifiers=de-rDE (say) picks the device's locale and screen; the consent form, where one
 * shows, is answered with its consent button.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    @Test
    public void start() throws Exception {
        // The qualifiers must be set before the splash is built, or its resources and locale would
        // not reflect them; an empty property counts as unset.
        String qualifiers = System.getProperty("qualifiers");
        if (qualifiers != null && !qualifiers.isEmpty()) {
            RuntimeEnvironment.setQualifiers(qualifiers);
        }
        FirstActivity splash = Robolectric.buildActivity(FirstActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        // No dialog, or one already closed, means there is no form to answer, as happens outside
        // the EEA.
        if (form != null && form.isShowing()) {
            System.out.println("Consent form: " + shadowOf(form).getTitle());
            form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (ShadowLog.LogItem line : ShadowLog.getLogsForTag("MyApp")) {
            System.out.println("Log: " + line.msg);
        }
        System.out.println("Audience Network initialized: " + AudienceNetworkAds.isInitialized(splash));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Splash started: " + next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.Toolbar toolbar = main.findViewById(R.id.mainToolbarId);
        System.out.println("Toolbar title: " + toolbar.getTitle());
        GridView grid = main.findViewById(R.id.category_gridview);
        System.out.println("Grid: " + grid.getAdapter().getCount() + " categories");
        // Robolectric does not lay out the window on its own, so the decor view is measured and
        // laid out at the display's full size; the grid creates its child views only in this
        // layout pass.
        View root = main.getWindow().getDecorView();
        int width = root.getResources().getDisplayMetrics().widthPixels;
        int height = root.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        // At most the first six tiles are printed, or fewer if the grid made fewer children.
        for (int i = 0; i < Math.min(6, grid.getChildCount()); i++) {
            System.out.println("  " + ((TextView) grid.getChildAt(i).findViewById(R.id.grid_title)).getText());
        }
        // The NATIVE graphics mode on the class is what makes this draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and target/ must already exist; PNG
        // ignores the quality value of 100.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/main-screen.png");
    }
}
