/*
 * Drives the consent flow end to end under Robolectric. Each test builds the splash screen and
 * idles the main looper so the consent answer arrives, then checks whether a form showed and
 * whether ads setup began. It then follows the splash's started intent to the main screen and uses
 * the privacy options menu item there. Tests run with the de-rDE qualifier to be inside the EEA
 * and with the default locale to be outside it, and the error numbers show up as toast texts.
 */
package com.renvolio.khabnama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;

import app.helpers.ConsentManager;

import consent.ConsentState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    /**
     * Robolectric's main looper stays paused, so posted work such as toasts and listener callbacks
     * runs only here, and the assertions after each idle() depend on that.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getNextStartedActivity takes the intent off the splash's queue, so this can be called once
     * per splash; building from that intent gives the main screen whatever the splash put in it.
     */
    private static MainActivity main(FirstActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    private static Menu menu(MainActivity main) {
        return ((android.widget.Toolbar) main.findViewById(R.id.mainToolbarId)).getMenu();
    }

    /** Picks the privacy options item; the posted result is left to the caller's idle(). */
    private static void choosePrivacy(MainActivity main) {
        menu(main).performIdentifierAction(R.id.privacyTemp, 0);
    }

    @Test
    public void outsideTheEeaNoFormAdsAndNoPrivacyItem() {
        FirstActivity splash = Robolectric.buildActivity(FirstActivity.class).setup().get();
        idle();
        // No dialog was shown at all, so outside the EEA no consent form appears.
        assertNull(ShadowDialog.getLatestDialog());
        // Ads setup has begun without waiting for any answer.
        assertTrue(splash.adsInitStarted.get());
        MainActivity main = main(splash);
        assertFalse(menu(main).findItem(R.id.privacyTemp).isVisible());
        // Chosen anyway, the item reports error 2 as a toast.
        choosePrivacy(main);
        idle();
        assertEquals("The privacy options form is not required.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void inTheEeaTheFormShowsAtStartAndFromThePrivacyItem() {
        FirstActivity splash = Robolectric.buildActivity(FirstActivity.class).setup().get();
        idle();
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        // While the form is open, both ads setup and the move to the main screen wait for an
        // answer.
        assertFalse(splash.adsInitStarted.get());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Any answer, even "Do not consent", lets ads be set up (non-personalised).
        form.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(splash.adsInitStarted.get());
        MainActivity main = main(splash);
        assertTrue(menu(main).findItem(R.id.privacyTemp).isVisible());
        choosePrivacy(main);
        // The item's form shows at once, with no idle(), and is a new dialog rather than the start
        // form.
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(form, again);
        assertTrue(again.isShowing());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void choosingPrivacyBeforeTheNextFormLoadsGivesError3() {
        FirstActivity splash = Robolectric.buildActivity(FirstActivity.class).setup().get();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        MainActivity main = main(splash);
        choosePrivacy(main);
        Dialog first = ShadowDialog.getLatestDialog();
        // Chosen again before the next form has loaded: error 3.
        choosePrivacy(main);
        // This idle also lets the next form load, so the third choice below gets a new dialog
        // where the second got only the toast.
        idle();
        assertEquals("No form loaded yet.", ShadowToast.getTextOfLatestToast());
        assertEquals(first, ShadowDialog.getLatestDialog());
        choosePrivacy(main);
        assertNotSame(first, ShadowDialog.getLatestDialog());
    }

    @Test
    public void beforeAnAnswerTheUpdateIsRetriedOnce() {
        // Without the splash no update was asked for: error 1 and no retry.
        MainActivity alone = Robolectric.buildActivity(MainActivity.class).setup().get();
        choosePrivacy(alone);
        idle();
        assertEquals("No valid consent answer yet.", ShadowToast.getTextOfLatestToast());
        assertTrue(logged("consentInfoUpdateHasBeenCalled=false, retryRequestIsInProgress=false"));
        // The splash asked, and its answer has not come: the first choice retries, the second does not.
        Robolectric.buildActivity(FirstActivity.class).create();
        // Reached through the lone main screen, this state still reflects the splash's request, so
        // both activities share it.
        ConsentState state = ConsentManager.getInstance(alone).consentState;
        choosePrivacy(alone);
        assertTrue(state.retryInProgress);
        choosePrivacy(alone);
        assertTrue(logged("consentInfoUpdateHasBeenCalled=true, retryRequestIsInProgress=true"));
        idle();
        // One toast from the lone choice above and one for each of the two choices since: 1 + 2 =
        // 3.
        assertEquals(3, ShadowToast.shownToastCount());
        // The retry's success listener has ended it.
        assertFalse(state.retryInProgress);
    }

    private static boolean logged(String text) {
        return ShadowLog.getLogsForTag("UserMessagingPlatform").stream().anyMatch(l -> l.msg.endsWith(text));
    }
}
