/*
 * Robolectric tests for ad setup, banners and interstitials. resetSetup runs before and after each
 * test and puts the process-wide SetupManager back to not started, with no queued listeners and
 * both j8.a and L7.ya set false. The helpers build activities with given screen qualifiers, idle
 * the main looper so posted work runs, and count log lines by tag and prefix.
 */
package com.renvolio.khabnama;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import ads.BannerView;
import adsinit.SetupManager;
import adsutil.AdExecutors;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.GridView;
import app.ui.AdEventListener;
import app.ui.InterstitialLoadCallback;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.internal.ads.L7;
import com.google.android.gms.internal.ads.Za;
import com.google.android.gms.internal.ads.j8;
import com.google.android.gms.internal.ads.nr;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /** Setup is process-wide: every test starts and leaves it not yet run, on the calling thread. */
    @Before
    @After
    public void resetSetup() {
        SetupManager m = SetupManager.getInstance();
        m.initializing = m.initialized = false;
        m.listeners.clear();
        // Both flags go back to false; listenerComingWhileSetupRunsIsQueued turns them on, and
        // setup then logs that it runs on the background thread.
        j8.a.value = L7.ya.value = false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void splash() {
        Robolectric.buildActivity(FirstActivity.class).setup();
        idle();
    }

    private static int logged(String tag, String start) {
        // Counts only the messages under this tag that start with the given prefix.
        return (int) ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.startsWith(start)).count();
    }

    private static MainActivity main(String qualifiers) {
        // Qualifiers set the screen size and density that the banner size is computed from.
        RuntimeEnvironment.setQualifiers(qualifiers);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    private static String banner(MainActivity main) {
        ViewGroup container = main.findViewById(R.id.adContainerView);
        assertEquals(1, container.getChildCount());
        BannerView view = (BannerView) container.getChildAt(0);
        // Each banner must be adaptive and loaded; the returned string is its size in dp, for
        // example 400x63.
        assertTrue(view.adSize.adaptive && view.loaded);
        return view.adSize.width + "x" + view.adSize.height;
    }

    private static void open(MainActivity main, int category) {
        GridView grid = main.findViewById(R.id.category_gridview);
        // Passes the grid's first child as the clicked view, with the category as both position
        // and id.
        grid.performItemClick(grid.getChildAt(0), category, category);
        idle();
    }

    private static void back(MainActivity main) {
        main.onBackPressed();
        idle();
    }

    @Test
    public void splashSetsUpAdsOnceAndTellsALaterListenerAtOnce() {
        splash();
        int adapters = SetupManager.getInstance().getStatus().getAdapterStatusMap().size();
        // Each adapter in the status map logs one "Adapter name: " line, and the first MyApp line
        // ends with a numeric latency.
        assertTrue(adapters > 0);
        assertEquals(adapters, logged("MyApp", "Adapter name: "));
        assertTrue(ShadowLog.getLogsForTag("MyApp").get(0).msg.matches(".*Description: Ready, Latency: \\d+"));
        assertTrue(AudienceNetworkAds.isInitialized(RuntimeEnvironment.getApplication()));
        // A second splash does not set up again ("Initializing on" is logged once), but its
        // listener is told at once, which doubles the adapter lines.
        splash();
        assertEquals(2 * adapters, logged("MyApp", "Adapter name: "));
        assertEquals(1, logged("Ads", "Initializing on"));
    }

    @Test
    public void listenerComingWhileSetupRunsIsQueued() throws Exception {
        j8.a.value = L7.ya.value = true;
        CountDownLatch gate = new CountDownLatch(1);
        // Queues a task that waits on gate ahead of setup on the background executor, so both
        // splashes register their listeners before setup completes.
        AdExecutors.background.execute(new FutureTask<>(() -> { gate.await(); return null; }));
        splash();
        splash();
        assertEquals(0, logged("MyApp", "Adapter name: "));
        gate.countDown();
        FutureTask<Object> done = new FutureTask<>(() -> null);
        // A no-op task queued after setup; once it has run, setup has finished.
        AdExecutors.background.execute(done);
        done.get();
        // Both queued listeners hear about the result, and setup itself ran only once.
        assertEquals(2 * SetupManager.getInstance().getStatus().getAdapterStatusMap().size(), logged("MyApp", "Adapter name: "));
        assertEquals(1, logged("Ads", "Initializing on bg thread"));
    }

    @Test
    @Config(qualifiers = "w400dp-h1000dp-xhdpi")
    public void oneAdaptiveBannerFollowsTheScreenAndTheLifecycle() {
        // The first resume loads a banner; the one loaded once the container is laid out replaces it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start().resume();
        BannerView first = controller.get().adView;
        controller.visible();
        idle();
        MainActivity main = controller.get();
        // Once the container is laid out, the first banner is released and the new one fills the
        // container.
        assertTrue(first.released);
        assertEquals("400x63", banner(main));
        BannerView view = main.adView;
        // 63 dp at xhdpi, which is twice the dp value, gives a view 126 px tall.
        assertEquals(126, view.getHeight());
        controller.pause();
        // Pause and resume are passed on to the banner, and resuming keeps the same view.
        assertTrue(view.paused);
        controller.resume();
        assertFalse(view.paused);
        assertSame(view, main.adView);
        controller.pause().stop().destroy();
        // Destroying the activity releases the banner.
        assertTrue(view.released);
    }

    @Test
    public void bannerSizeRules() {
        // The width in dp sets the banner's width, and the height grows with it: 300 gives 50, 400
        // gives 63 and 700 gives 87. A short screen lowers the height: 700 wide by 400 tall gives
        // 60, and 400 by 300 gives 50.
        String[][] cases = {
                {"w700dp-h1000dp", "700x87"}, {"w640dp-h1000dp", "640x81"}, {"w600dp-h1000dp", "600x77"},
                {"w480dp-h1000dp", "480x68"}, {"w400dp-h1000dp", "400x63"}, {"w300dp-h1000dp", "300x50"},
                {"w700dp-h400dp", "700x60"}, {"w400dp-h300dp", "400x50"}};
        for (String[] c : cases) {
            // The qualifier string doubles as the failure message, so a mismatch names its case.
            assertEquals(c[0], c[1], banner(main(c[0])));
        }
    }

    @Test
    public void interstitialShowsOnTheFirstCategoryThenOnlyAfterThreeMinutes() {
        // A small screen, so the banner size does not affect these checks.
        MainActivity main = main("w320dp-h470dp");
        Object loaded = main.interstitialAd;
        assertNotNull(loaded);
        open(main, 0);
        // The first category shows the loaded ad and records the time, and a new ad is loaded in
        // its place.
        long shown = main.lastAdShownTime;
        assertTrue(shown > 0);
        assertNotSame(loaded, main.interstitialAd);
        back(main);
        open(main, 1);
        // Less than three minutes have passed, so nothing shows and the time is unchanged.
        assertEquals(shown, main.lastAdShownTime);
        back(main);
        // Moving the last show back 180000 ms, which is three minutes, makes the next open
        // eligible again.
        main.lastAdShownTime -= 180000;
        open(main, 2);
        assertTrue(main.lastAdShownTime >= shown);
    }

    @Test
    public void threeMinuteRuleNeedsALoadedAdAndCountsFromTheLastShow() {
        MainActivity main = main("w320dp-h470dp");
        // A failed load clears the ad, so the first category shows nothing and lastAdShownTime
        // stays 0, but a new ad is requested.
        new InterstitialLoadCallback(main).onAdFailedToLoad(new ads.LoadAdError("no fill"));
        assertNull(main.interstitialAd);
        open(main, 0);
        assertEquals(0, main.lastAdShownTime);
        assertNotNull(main.interstitialAd);
        back(main);
        open(main, 1);
        // With an ad now loaded and no earlier show, the next open shows it.
        assertNotEquals(0, main.lastAdShownTime);
        back(main);
        // 179000 ms ago is one second short of three minutes, so nothing shows and the time stays
        // as set.
        long early = main.lastAdShownTime = System.currentTimeMillis() - 179000;
        open(main, 2);
        assertEquals(early, main.lastAdShownTime);
    }

    @Test
    public void adapterCaseForwardsOpenedAndClosed() {
        StringBuilder events = new StringBuilder();
        Za listener = new Za() {
            public void c() { events.append("closed "); }
            public void p() { events.append("opened "); }
        };
        AdEventListener forwarder = new AdEventListener(null, new nr(listener));
        // Showing and then dismissing the full-screen content must reach the listener's p, then
        // its c, in that order.
        forwarder.onAdShowedFullScreenContent();
        forwarder.onAdDismissedFullScreenContent();
        assertEquals("opened closed ", events.toString());
    }
}
