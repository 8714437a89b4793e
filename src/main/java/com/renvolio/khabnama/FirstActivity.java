/*
 * Splash screen that applies the saved night mode and font, tints its progress bar, and starts a
 * consent-information update. When consent already allows ad requests, it also begins mobile ads
 * setup. An AtomicBoolean guards initMobileAds, so setup starts at most once per activity
 * instance. It coordinates with the shared SetupManager: while another setup is running the
 * listener is queued, after setup finishes it is answered at once, and otherwise this call starts
 * setup on a background, secondary or calling thread.
 */
package com.renvolio.khabnama;

import adsinit.ClientRegistry;
import adsinit.InitTask;
import adsinit.SetupManager;

import adsutil.AdExecutors;
import adsutil.AdLog;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.helpers.ConsentManager;
import app.ui.AdsInitializer;

import callbacks.SwitchCallback;

import com.google.android.gms.internal.ads.L7;
import com.google.android.gms.internal.ads.Sa;
import com.google.android.gms.internal.ads.im;
import com.google.android.gms.internal.ads.j8;

import compat.BaseActivity;
import compat.NightModeSetter;

import consent.ConsentExecutor;
import consent.ConsentLoader;
import consent.ConsentState;

import content.ColorResolver;

import debug.DebugSettings;

import fonts.FontLoader;

import holders.ValueHolder;

import java.util.concurrent.atomic.AtomicBoolean;

import listeners.ActivityListener;

import params.DebugSettingsBuilder;

import request.ConsentRequest;

import runnables.LoadTask;

@SuppressLint("CustomSplashScreen")
public class FirstActivity extends BaseActivity {
    public static final int NO_FLAGS = 0;
    public ProgressBar progressBar;
    public final AtomicBoolean adsInitStarted = new AtomicBoolean(false);

    @Override
    public final void onCreate(Bundle bundle) {
        // Applied before super.onCreate and setContentView, so the stored mode is set before the
        // layout inflates; when no theme_mode is stored, -1 is passed.
        NightModeSetter.apply(getSharedPreferences("preferences", MODE_PRIVATE).getInt("theme_mode", -1));
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        // Load saved font preference
        SharedPreferences fontPrefs = getSharedPreferences("FontPrefs", MODE_PRIVATE);
        // A missing preference gives custom_font_1, and any value not listed below falls to
        // Typeface.DEFAULT.
        String selectedFont = fontPrefs.getString("selected_font", "custom_font_1");

        Typeface selectedTypeface;
        switch (selectedFont) {
            case "sans-serif":
                selectedTypeface = Typeface.SANS_SERIF;
                break;
            case "custom_font_1":
                selectedTypeface = FontLoader.load(this, R.font.course_poppins);
                break;
            case "custom_font_2":
                selectedTypeface = FontLoader.load(this, R.font.course_roboto);
                break;
            case "custom_font_3":
                selectedTypeface = FontLoader.load(this, R.font.course_open_sans);
                break;
            case "custom_font_4":
                selectedTypeface = FontLoader.load(this, R.font.course_lato);
                break;
            case "custom_font_5":
                selectedTypeface = FontLoader.load(this, R.font.course_raleway);
                break;
            default:
                selectedTypeface = Typeface.DEFAULT;
        }

        // Apply typeface to all TextViews in the activity
        applyTypefaceRecursively(findViewById(android.R.id.content), selectedTypeface);

        // The bar is hidden only when one exists, so a theme with no support bar skips the call.
        if(supportBar()!=null){
            supportBar().hide();
        }

        progressBar = findViewById(R.id.progressBar);

        // ✅ Set progress bar color dynamically to app_color
        int appColor = ColorResolver.resolve(this, R.color.app_color);
        // A ColorStateList built from one color makes the indeterminate spinner use app_color in
        // every state.
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(appColor));

        // Update consent info
        ConsentManager consentHelper = ConsentManager.getInstance(this);
        // This SwitchCallback with selector 2 is shared: the success listener wraps it, and the
        // failure callback wraps it again with selector 5.
        SwitchCallback consentCallback = new SwitchCallback(this, 2);
        DebugSettings debugSettings = new DebugSettingsBuilder(this).build();
        // The ValueHolder tagged 18 carries the debug settings into the ConsentRequest.
        ValueHolder paramsBuilder = new ValueHolder(18);
        paramsBuilder.value = debugSettings;
        ConsentRequest consentRequest = new ConsentRequest(paramsBuilder);
        ConsentState consentState = consentHelper.consentState;
        ActivityListener updateListener = new ActivityListener(this, 1, consentCallback);
        SwitchCallback failureCallback = new SwitchCallback(consentCallback, 5);
        // updateRequested is set under updateLock before the request is stored and the load
        // submitted. MainActivity later checks isUpdateCalled and reuses lastRequest when it
        // retries.
        synchronized (consentState.updateLock) {
            consentState.updateRequested = true;
        }
        consentState.lastRequest = consentRequest;
        ConsentLoader loader = consentState.loader;
        // The load runs on the loader's executor with this activity, the request and both
        // callbacks, so onCreate does not wait for the consent result.
        LoadTask loadTask = new LoadTask(loader, this, consentRequest, updateListener, failureCallback, 3, false);
        ((ConsentExecutor) loader.executor).execute(loadTask);

        // Start ads if consent allows
        if (ConsentManager.getInstance(this).consentState.canRequestAds()) {
            // The spinner is made visible only on the path that starts ads setup here.
            progressBar.setVisibility(View.VISIBLE);
            initMobileAds();
        }
    }

    public final void initMobileAds() {
        // getAndSet returns the earlier value, so every call after the first on this instance
        // returns here without touching SetupManager.
        if (adsInitStarted.getAndSet(true)) {
            return;
        }

        AdsInitializer adsInitializer = new AdsInitializer(this);
        SetupManager manager = SetupManager.getInstance();

        // Queue the listener, or report at once when setup already finished
        synchronized (manager.listenerLock) {
            // Another caller is mid-setup, so this listener is queued and that caller's setup
            // reports to it.
            if (manager.initializing) {
                manager.listeners.add(adsInitializer);
                return;
            }
            if (manager.initialized) {
                adsInitializer.logAdapterStatuses(manager.getStatus());
                return;
            }
            // Setup is marked started and the listener queued under the same lock, so a concurrent
            // caller takes the first branch instead of starting a second setup.
            manager.initializing = true;
            manager.listeners.add(adsInitializer);
        }
        // setupLock serializes binding the service, registering callbacks and choosing the init
        // thread.
        synchronized (manager.setupLock) {
            try {
                // A RemoteException from binding or registering is only logged, and thread
                // selection below still runs.
                manager.ensureService(this);
                manager.service.registerInitCallback(new im(manager, 1));
                manager.service.attachProvider(new Sa());
            } catch (RemoteException e) {
                AdLog.error("MobileAdsSettingManager initialization failed", e);
            }
            L7.a(this);
            // Each branch needs its own j8 flag plus the L7.ya flag. The first pair runs InitTask
            // variant 0 on the background executor, the second runs variant 1 on the secondary
            // executor, and otherwise initialization runs synchronously on this thread.
            if ((Boolean) j8.a.p() && (Boolean) ClientRegistry.shared.flags.read(L7.ya)) {
                AdLog.debug("Initializing on bg thread");
                AdExecutors.background.execute(new InitTask(manager, this, 0));
            } else if ((Boolean) j8.b.p() && (Boolean) ClientRegistry.shared.flags.read(L7.ya)) {
                AdExecutors.secondary.execute(new InitTask(manager, this, 1));
            } else {
                AdLog.debug("Initializing on calling thread");
                manager.startInitialization(this);
            }
        }
    }

    /**
     * Depth-first walk that recurses into every ViewGroup's children and sets the typeface on each
     * TextView, including subclasses such as Button. A null view or any other view matches neither
     * branch and is left unchanged.
     */
    public static void applyTypefaceRecursively(View view, Typeface typeface) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                applyTypefaceRecursively(viewGroup.getChildAt(i), typeface);
            }
        } else if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        }
    }
}
