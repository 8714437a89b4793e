/*
 * Robolectric UI tests that drive MainActivity through the category grid, its content rows, the
 * settings list and the screens it opens: fonts, theme, store and mail intents, and the privacy
 * page. start builds a fresh activity for each test and clears the queue of started intents.
 * resetNightMode undoes the static night mode a theme test may leave behind. The helpers read
 * views through controller.get(), because a theme switch can replace the activity the test started
 * with.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toolbar;

import com.renvolio.khabnama.FirstActivity;
import com.renvolio.khabnama.MainActivity;
import com.renvolio.khabnama.R;

import java.lang.reflect.Field;

import compat.NightModeSetter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        // Activities of earlier tests stay open in this JVM; a theme switch must not remake them.
        NightModeSetter.activities.clear();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Drops intents that setup itself started, so nextStarted sees only what the test's own
        // clicks start.
        shadowOf(activity).clearNextStartedActivities();
    }

    @After
    public void resetNightMode() {
        // Puts the static mode back to -1, so every test starts from the same value.
        NightModeSetter.mode = -1;
    }

    private Toolbar toolbar() {
        return controller.get().findViewById(R.id.mainToolbarId);
    }

    private ListView list() {
        return controller.get().findViewById(R.id.content_listview);
    }

    private void openSettingsRow(int position) {
        // The grid header opens settings, and idling the main looper lets that transaction commit
        // before the list is looked up.
        controller.get().findViewById(R.id.android_gridview_header).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The position doubles as the row id, which the settings listener receives.
        list().performItemClick(null, position, position);
    }

    private Intent nextStarted() {
        // Returns null when no activity was started, which some tests check for.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void categoryShowsItsRowsAndBackAndUpReturnToTheGrid() {
        GridView grid = activity.findViewById(R.id.category_gridview);
        String[] names = activity.getResources().getStringArray(R.array.menu_grid_option);
        // Checks the first and the last of the 39 categories. The first returns with the back key,
        // the last with the toolbar's up button.
        for (int position : new int[] {0, 38}) {
            grid.performItemClick(null, position, position);
            assertEquals(names[position], toolbar().getTitle().toString());
            assertNotNull(toolbar().getNavigationIcon());
            View row = list().getAdapter().getView(0, null, list());
            // Row 0 shows the category name followed by " 1", in bold.
            assertEquals(names[position] + " 1", ((TextView) row.findViewById(R.id.content_text)).getText().toString());
            assertEquals(Typeface.BOLD, ((TextView) row.findViewById(R.id.content_text)).getTypeface().getStyle());
            if (position == 0) {
                activity.onBackPressed();
            } else {
                // The up button is found by scanning for the toolbar's ImageButton child.
                for (int i = 0; i < toolbar().getChildCount(); i++) {
                    if (toolbar().getChildAt(i) instanceof ImageButton) {
                        toolbar().getChildAt(i).performClick();
                    }
                }
            }
            // Back on the grid, the title is the app name and there is no up icon.
            assertEquals("Khabnama", toolbar().getTitle().toString());
            assertNull(toolbar().getNavigationIcon());
        }
        // Positions outside the 39 categories open nothing.
        new MenuClickListener(0, activity.fragmentManager().current).onItemClick(grid, null, 39, 39);
        // Position 39 is passed straight to a type 0 listener, and the grid screen stays current.
        assertTrue(activity.fragmentManager().current instanceof CategoryFragment);
    }

    @Test
    public void rowCopiesAndSharesTitleAndText() {
        ((GridView) activity.findViewById(R.id.category_gridview)).performItemClick(null, 1, 1);
        // Category 1 is Birds, and its row 1 is the second row.
        View row = list().getAdapter().getView(1, null, list());
        row.findViewById(R.id.content_copy).performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        // The copied text is the row title, a spaced dash, then the row body.
        assertEquals("Birds 2 - Note 2 on birds in a dream.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text copied", ShadowToast.getTextOfLatestToast());
        // A click on copy also starts an animation on the button.
        assertNotNull(row.findViewById(R.id.content_copy).getAnimation());
        row.findViewById(R.id.content_share).performClick();
        // Share starts a chooser titled "Share using" that wraps the share intent carrying the
        // same text.
        Intent chooser = nextStarted();
        assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Birds 2 - Note 2 on birds in a dream.", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void settingsRowsStartTheirScreensAndIntents() {
        // Row 1 opens the font screen; back returns to Settings, which still has seven rows.
        openSettingsRow(1);
        assertEquals("Fonts", toolbar().getTitle().toString());
        activity.onBackPressed();
        assertEquals("Settings", toolbar().getTitle().toString());
        assertEquals(7, list().getAdapter().getCount());
        // The expected data string for rows 2 to 5. Null marks rows 3 and 4, which are checked by
        // their extras below instead.
        String[] started = {"market://details?id=com.renvolio.khabnama", null, null, "market://search?q=pub:Renvolio"};
        for (int position = 2; position < 6; position++) {
            list().performItemClick(null, position, position);
            Intent intent = nextStarted();
            if (started[position - 2] != null) {
                assertEquals(started[position - 2], intent.getDataString());
            } else if (position == 3) {
                Intent share = intent.getParcelableExtra(Intent.EXTRA_INTENT);
                // Row 3 shares the app name, a newline, then the store page link.
                assertEquals("Khabnama\nhttps://play.google.com/store/apps/details?id=com.renvolio.khabnama", share.getStringExtra(Intent.EXTRA_TEXT));
            } else {
                // Row 4 is pinned to the Gmail package, with one recipient in EXTRA_EMAIL.
                assertEquals("com.google.android.gm", intent.getPackage());
                assertEquals("feedback@renvolio.com", intent.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
            }
        }
        // Position 7 is past the last of the seven rows, so nothing is started.
        list().performItemClick(null, 7, 7);
        assertNull("row 7 does nothing", nextStarted());
    }

    @Test
    public void settingsFallBackWhenNoAppTakesTheIntent() {
        // With checkActivities on, only intents that an activity resolves can start, so the only
        // intents that go through are the two web store intents registered below.
        shadowOf(activity.getApplication()).checkActivities(true);
        for (String url : new String[] {"https://play.google.com/store/apps/details?id=com.renvolio.khabnama",
                "http://play.google.com/store/search?q=pub:Renvolio"}) {
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), new ResolveInfo());
        }
        openSettingsRow(2);
        // The market intent of row 2 has no handler, so the web page for the same app is started
        // instead.
        assertEquals("https://play.google.com/store/apps/details?id=com.renvolio.khabnama", nextStarted().getDataString());
        list().performItemClick(null, 5, 5);
        // Row 5 falls back in the same way, to the web search of the publisher's apps.
        assertEquals("http://play.google.com/store/search?q=pub:Renvolio", nextStarted().getDataString());
        list().performItemClick(null, 4, 4);
        // Nothing takes the Gmail intent, so a toast is shown instead of starting an activity.
        assertEquals("Gmail app not installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void themeSwitchesAtOnceAndComesBackAtTheNextStart() {
        // The day background colour, read before any switch.
        int day = activity.getColor(R.color.background);
        // Row 0 switches the theme; idling lets the activity finish being recreated.
        openSettingsRow(0);
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity night = controller.get();
        // The switch saves 2 under theme_mode in the preferences file and changes the background
        // colour at once.
        assertEquals(2, night.getSharedPreferences("preferences", 0).getInt("theme_mode", 0));
        assertFalse(day == night.getColor(R.color.background));
        assertTrue("the screen stack is cleared", night.fragmentManager().current instanceof CategoryFragment);
        // Resetting the static mode makes the splash read the saved preference itself.
        NightModeSetter.mode = -1;
        ActivityController<FirstActivity> splash = Robolectric.buildActivity(FirstActivity.class).setup();
        // The splash applies the saved mode when it starts, so its colour matches the night
        // screen.
        assertEquals(night.getColor(R.color.background), splash.get().getColor(R.color.background));
        shadowOf(Looper.getMainLooper()).idle();
        splash.destroy();
        openSettingsRow(0);
        shadowOf(Looper.getMainLooper()).idle();
        // A second switch saves 1 and brings back the day colour.
        assertEquals(1, controller.get().getSharedPreferences("preferences", 0).getInt("theme_mode", 0));
        assertEquals(day, controller.get().getColor(R.color.background));
    }

    @Test
    public void chosenFontIsSavedAppliedAndUsedAtTheNextStart() {
        openSettingsRow(1);
        // Before anything is saved, the font_1 radio is the one checked.
        assertTrue(((RadioButton) activity.findViewById(R.id.font_1)).isChecked());
        ((RadioButton) activity.findViewById(R.id.font_3)).setChecked(true);
        // Checking font_3 saves custom_font_3 at once through FontSelectionListener.
        assertEquals("custom_font_3", activity.getSharedPreferences("FontPrefs", 0).getString("selected_font", null));
        Typeface openSans = activity.getResources().getFont(R.font.course_open_sans);
        // custom_font_3 is the course_open_sans font: the screen's sample text and a newly started
        // MainActivity both use it.
        assertEquals(openSans, ((TextView) activity.findViewById(R.id.font_default)).getTypeface());
        assertEquals(openSans, Robolectric.buildActivity(MainActivity.class).setup().get().currentTypeface);
        ((RadioButton) activity.findViewById(R.id.font_default)).setChecked(true);
        // The default radio saves sans-serif, and the next start uses Typeface.DEFAULT.
        assertEquals("sans-serif", activity.getSharedPreferences("FontPrefs", 0).getString("selected_font", null));
        assertEquals(Typeface.DEFAULT, Robolectric.buildActivity(MainActivity.class).setup().get().currentTypeface);
    }

    @Test
    public void policyPageShowsAndItsBackKeyGoesBackFirst() throws Exception {
        // Row 6 opens the privacy page from the bundled asset.
        openSettingsRow(6);
        WebViewFragment page = (WebViewFragment) activity.fragmentManager().current;
        assertEquals("file:///android_asset/privacy_policy.html", page.webView.getUrl());
        // Opening the asset shows the file exists in the app's assets; the stream is closed at
        // once.
        activity.getAssets().open("privacy_policy.html").close();
        // Robolectric's WebView takes no focus, so the key goes straight to the listener it holds.
        Field info = View.class.getDeclaredField("mListenerInfo");
        info.setAccessible(true);
        // Reads the private key listener from View's listener info by reflection.
        Field keys = info.get(page.webView).getClass().getDeclaredField("mOnKeyListener");
        keys.setAccessible(true);
        View.OnKeyListener listener = (View.OnKeyListener) keys.get(info.get(page.webView));
        KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        // With history, back is consumed and goBack is called once; without history, onKey returns
        // false, so the activity handles back.
        shadowOf(page.webView).setCanGoBack(true);
        assertTrue(listener.onKey(page.webView, KeyEvent.KEYCODE_BACK, up));
        assertEquals(1, shadowOf(page.webView).getGoBackInvocations());
        shadowOf(page.webView).setCanGoBack(false);
        assertFalse(listener.onKey(page.webView, KeyEvent.KEYCODE_BACK, up));
    }
}
