/*
 * Checks the main screen's notification permission prompt, its back and up navigation, and its
 * in-app update handling. In that handling the offered version comes from shared preferences, an
 * update flow is started for a result, and status broadcasts may show a bar with a restart action.
 * Each test opens fresh MainActivity instances. reset() clears the static update components and
 * dismisses any current bar before and after every test, so nothing carries over. The helpers idle
 * the main looper after acting, so receivers, dialogs and toasts are settled before the
 * assertions.
 */
package com.renvolio.khabnama;

import static android.content.DialogInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import app.ui.CategoryFragment;

import com.google.android.material.snackbar.SnackbarContentLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    static final String NOTIFY = "android.permission.POST_NOTIFICATIONS";
    static final String REPORT = updates.ListenerRegistry.ACTION;

    @Before
    @After
    public void reset() {
        updates.UpdateComponents.instance = null;
        // These are the same manager calls the bar's action listener makes on a click, but with 0
        // in place of 1 as the second argument.
        r3.n_2 bars = r3.n_2.d();
        if (bars.c != null) bars.a(bars.c, 0);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static MainActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    // The store app is installed and offers this version code (the app's is 1).
    static void store(int offered) {
        shadowOf(getApplication().getPackageManager()).addPackage("com.android.vending");
        // commit writes the preference before returning, so the next open() already sees the
        // offered code.
        getApplication().getSharedPreferences("updates.store", 0).edit().putInt("offeredVersionCode", offered).commit();
    }

    // Drains what was started for a result; returns the last update flow (code 100).
    static IntentForResult flow(Activity main) {
        IntentForResult flow = null;
        // The loop empties Robolectric's queue of intents started for a result, so a later call
        // sees only requests made since then; anything with another request code is dropped.
        for (IntentForResult f; (f = shadowOf(main).getNextStartedActivityForResult()) != null; ) {
            if (f.requestCode == 100) flow = f;
        }
        return flow;
    }

    static void report(int status) {
        getApplication().sendBroadcast(new Intent(REPORT).putExtra("status", status));
        // The broadcast is delivered on the main looper, so idle() is what runs the screens'
        // receivers.
        idle();
    }

    // The bar in the content view, or null.
    static SnackbarContentLayout bar(Activity main) {
        // Child 0 of the content view is the screen's own layout and the bar is added after it, so
        // child 1 is the bar and its child 0 is the content layout.
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(1);
        return bar == null ? null : (SnackbarContentLayout) bar.getChildAt(0);
    }

    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static AlertDialog back(MainActivity main) {
        main.onBackPressed();
        // getLatestDialog keeps the last dialog shown in this test even after it closes, so null
        // means no dialog has shown yet.
        return dialog();
    }

    @Test
    public void permissionDialogAllowAsksDenyCloses() {
        shadowOf(getApplication()).denyPermissions(NOTIFY);
        shadowOf(getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(NOTIFY, true);
        MainActivity main = open();
        AlertDialog dialog = dialog();
        assertEquals("Notification Permission Required", shadowOf(dialog).getTitle().toString());
        press(dialog, BUTTON_POSITIVE);
        assertEquals(1, shadowOf(main).getLastRequestedPermission().requestCode);

        main = open();
        dialog = dialog();
        press(dialog, BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(main).getLastRequestedPermission());
    }

    @Test
    public void permissionAskedAtOnceOrNeverWhenGranted() {
        // Without a rationale the permission is requested at once with code 1; once it is granted,
        // neither open asks for it or shows a dialog.
        assertEquals(1, shadowOf(open()).getLastRequestedPermission().requestCode);
        shadowOf(getApplication()).grantPermissions(NOTIFY);
        assertNull(shadowOf(open()).getLastRequestedPermission());
        assertNull(dialog());
    }

    @Test
    public void backLeavesContentThenOffersCancelRateExit() {
        MainActivity main = open();
        ((GridView) main.findViewById(R.id.category_gridview)).performItemClick(null, 2, 2);
        // Back from the opened category returns to the grid without a dialog; only back on the
        // grid offers the exit dialog.
        assertNull(back(main));
        assertTrue(main.fragmentManager().current instanceof CategoryFragment);

        AlertDialog exit = back(main);
        press(exit, BUTTON_NEGATIVE);
        assertFalse(exit.isShowing());
        press(back(main), BUTTON_NEUTRAL);
        // Neutral opens the store page named by market_app_path and leaves the screen running.
        assertEquals(main.getString(R.string.market_app_path), shadowOf(main).getNextStartedActivity().getDataString());
        assertFalse(main.isFinishing());
        press(back(main), BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
    }

    @Test
    public void upAndBackTakeOneScreenOff() {
        MainActivity main = open();
        // The header leads to the settings screen and the list item one level deeper, so up
        // returns to settings and back then returns to the grid.
        main.findViewById(R.id.android_gridview_header).performClick();
        ((ListView) main.findViewById(R.id.content_listview)).performItemClick(null, 1, 1);
        shadowOf(main).clickMenuItem(android.R.id.home);
        assertTrue(main.fragmentManager().current instanceof app.ui.SettingsFragment);
        assertNull(back(main));
        assertTrue(main.fragmentManager().current instanceof CategoryFragment);
    }

    @Test
    public void noStoreAppEndsInErrorMinus9() {
        assertNull(flow(open()));
        assertTrue(ShadowLog.getLogsForTag("PlayCore").get(0).msg.endsWith("onError(-9)"));
    }

    @Test
    public void newerVersionStartsFlowCancelToastsAndRechecks() {
        store(2);
        MainActivity main = open();
        IntentForResult flow = flow(main);
        assertEquals(0, flow.intent.getIntExtra("updateType", -1));
        shadowOf(main).receiveResult(flow.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals("Update failed or canceled. Please retry.", ShadowToast.getTextOfLatestToast());
        // The earlier flow() call emptied the queue, so a non-null flow here is a fresh request
        // from the re-check after the cancel.
        assertNotNull(flow(main));
    }

    @Test
    public void onlyHigherVersionFlowsOnlyFailedFlowRetried() {
        store(1);
        assertNull(flow(open()));
        store(2);
        MainActivity main = open();
        shadowOf(main).receiveResult(flow(main).intent, Activity.RESULT_OK, null);
        // A result under request code 7 is not the update flow's 100, so its cancel brings neither
        // a toast nor a retry.
        main.onActivityResult(7, Activity.RESULT_CANCELED, null);
        idle();
        assertNull(ShadowToast.getLatestToast());
        assertNull(flow(main));
    }

    @Test
    public void downloadedReportShowsRestartThatCompletesUpdate() {
        store(2);
        MainActivity main = open();
        report(11);
        SnackbarContentLayout bar = bar(main);
        assertEquals("An update has just been downloaded.", bar.getMessageView().getText().toString());
        assertEquals("RESTART", bar.getActionView().getText().toString());
        // Clearing first makes index 0 the broadcast sent by the click, not the status 11 report.
        shadowOf(getApplication()).clearBroadcastIntents();
        bar.getActionView().performClick();
        assertNull(bar(main));
        assertEquals(4, shadowOf(getApplication()).getBroadcastIntents().get(0).getIntExtra("status", 0));
    }

    @Test
    public void afterOnDestroyReportsReachNoListener() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        screen.destroy();
        report(11);
        assertNull(bar(screen.get()));
        // Destroying the screen unregisters its receiver, so no receiver for the report action
        // remains.
        assertTrue(shadowOf(getApplication()).getReceiversForIntent(new Intent(REPORT)).isEmpty());
    }

    @Test
    public void reportsReachOpenScreensOnly11ShowsOneBar() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity second = open();
        report(2);
        assertNull(bar(second));
        first.destroy();
        report(11);
        report(11);
        assertNull(bar(first.get()));
        // Two children, the layout and one bar: the second status 11 adds no second bar, and the
        // destroyed first screen got none.
        assertEquals(2, ((ViewGroup) second.findViewById(android.R.id.content)).getChildCount());
    }
}
