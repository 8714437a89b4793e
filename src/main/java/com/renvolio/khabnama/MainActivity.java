/*
 * Main screen that applies the saved font, obtains a process-wide update manager and asks for
 * notification permission on Android 13 and later. It installs the toolbar as the action bar, adds
 * the category fragment, and loads banner and interstitial ads. The banner is created on the first
 * resume and is then paused, resumed and released along with the activity. checkForAppUpdate
 * requests update info and registers updateListener once, tracked by isUpdateRegistered, and
 * onDestroy unregisters it. The privacy-options menu item shows the consent form, reports one of
 * four error codes, or retries the consent update.
 */
package com.renvolio.khabnama;

import ads.AdLoadRequest;
import ads.BannerSize;
import ads.BannerView;

import adsutil.AdHelpers;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.helpers.ConsentManager;
import app.helpers.CustomTypefaceSpan;
import app.ui.ActivityDialogListener;
import app.ui.CategoryFragment;
import app.ui.DialogDismissListener;
import app.ui.InterstitialLoadCallback;
import app.ui.ListenerSet;
import app.ui.ResultConsumer;
import app.ui.SnackbarHelper;

import bars.AppBar;

import callbacks.SwitchCallback;

import compat.ActivityDelegate;
import compat.BaseActivity;
import compat.DialogParams;
import compat.ToolbarWrapperBar;
import compat.WindowDecorBar;

import consent.ConsentExecutor;
import consent.ConsentLoader;
import consent.ConsentState;
import consent.FormErrorTask;
import consent.FormManager;
import consent.LazyValue;
import consent.MainThread;
import consent.PrivacyForm;

import content.PermissionStatus;

import dialogs.DialogBuilder;

import errors.InstallError;

import fonts.FontLoader;

import fragments.ScreenManager;
import fragments.Transaction;

import futures.MainExecutor;
import futures.PendingTask;
import futures.TaskSource;

import holders.ValueHolder;

import interstitial.FullScreenAd;

import ipc.client.ClientUtils;

import logs.TaggedLogger;

import perm.RationaleHelper;

import request.ConsentRequest;

import runnables.LoadTask;

import store.RequestOptions;

import taskutil.TaskResults;

import tasks.IndexedTask;

import updatecore.BinderLink;
import updatecore.CachedProvider;

import updates.ContextModule;
import updates.ListenerRegistry;
import updates.UpdateComponents;
import updates.UpdateManager;
import updates.UpdateRequestTask;
import updates.UpdateService;

import workers.PreloadTask;

public class MainActivity extends BaseActivity {
    public BannerView adView;
    public FrameLayout adContainer;
    public Typeface currentTypeface;
    public UpdateManager appUpdateManager;
    public long lastAdShownTime = 0L;


    public FullScreenAd interstitialAd;

    /**
     * Built with this activity and registered with navigation() near the end of onCreate.
     */
    public final ListenerSet lifecycleObserver = new ListenerSet(this);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_main);
        // Load selected font from SharedPreferences
        SharedPreferences fontPrefs = getSharedPreferences("FontPrefs", MODE_PRIVATE);
        // A missing key gives custom_font_1. A stored sans-serif value has no case in this switch,
        // so it falls to Typeface.DEFAULT along with unknown values.
        String selectedFont = fontPrefs.getString("selected_font", "custom_font_1");

        Typeface typeface;
        switch (selectedFont) {
            case "custom_font_1":
                typeface = FontLoader.load(this, R.font.course_poppins);
                break;
            case "custom_font_2":
                typeface = FontLoader.load(this, R.font.course_roboto);
                break;
            case "custom_font_3":
                typeface = FontLoader.load(this, R.font.course_open_sans);
                break;
            case "custom_font_4":
                typeface = FontLoader.load(this, R.font.course_lato);
                break;
            case "custom_font_5":
                typeface = FontLoader.load(this, R.font.course_raleway);
                break;
            default:
                typeface = Typeface.DEFAULT;
        }

        // A null typeface is replaced by Typeface.DEFAULT, so currentTypeface is non-null after
        // onCreate for onResume and setTitleWithFont.
        currentTypeface = typeface != null ? typeface : Typeface.DEFAULT;
        applyTypefaceRecursively(findViewById(android.R.id.content), currentTypeface);

        // Create the shared update components once, then take the update manager from them
        ValueHolder components;
        // Locking on the class makes the null check and the assignment one atomic step, so
        // concurrent activities all end up sharing the first holder created.
        synchronized (UpdateComponents.class) {
            if (UpdateComponents.instance == null) {
                Context applicationContext = getApplicationContext();
                // The module keeps the application context when one is available and falls back to
                // this activity only when it is null.
                ContextModule module = new ContextModule(applicationContext == null ? this : applicationContext);
                UpdateComponents.instance = new ValueHolder(module);
            }
            components = UpdateComponents.instance;
        }
        // The holder's value is a CachedProvider whose get yields the UpdateManager used by
        // checkForAppUpdate and onDestroy.
        appUpdateManager = (UpdateManager) ((CachedProvider) components.value).get();

        // Ask for notification permission if needed (Android 13+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The version check comes first because the POST_NOTIFICATIONS permission exists only
            // from API 33 (TIRAMISU). The prompt runs only while the permission is not yet
            // granted.
            if (PermissionStatus.check(this, Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {

                // When a rationale should be shown, Allow hands off to ActivityDialogListener and
                // Deny uses DialogDismissListener. Otherwise the system request goes out directly
                // with request code 1.
                if (RationaleHelper.shouldExplain(this, Manifest.permission.POST_NOTIFICATIONS)) {
                    // Show a dialog explaining why the permission is needed
                    DialogBuilder dialogBuilder = new DialogBuilder(this);
                    DialogParams dialogParams = (DialogParams) dialogBuilder.params;
                    dialogParams.title = "Notification Permission Required";
                    dialogParams.message = "This app needs notification permission to notify you about updates.";
                    ActivityDialogListener allowListener = new ActivityDialogListener(this, 0);
                    dialogParams.positiveText = "Allow";
                    dialogParams.positiveListener = allowListener;
                    DialogDismissListener denyListener = new DialogDismissListener(0);
                    dialogParams.negativeText = "Deny";
                    dialogParams.negativeListener = denyListener;
                    dialogBuilder.create().show();
                } else {
                    // Permission hasn't been asked before, so ask now
                    requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
                }
            }
        }

        final Toolbar toolbar = findViewById(R.id.mainToolbarId);
        ActivityDelegate activityDelegate = (ActivityDelegate) delegate();
        // Install the toolbar as the activity's action bar
        if (activityDelegate.host instanceof Activity) {
            activityDelegate.ensureWindow();
            AppBar currentBar = activityDelegate.actionBar;
            if (currentBar instanceof WindowDecorBar) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            // The cached inflater is dropped and the old bar released before any replacement, so
            // later lookups build from the new bar and not the released one.
            activityDelegate.cachedInflater = null;
            if (currentBar != null) {
                currentBar.release();
            }
            activityDelegate.actionBar = null;
            if (toolbar != null) {
                Object host = activityDelegate.host;
                CharSequence title = host instanceof Activity ? ((Activity) host).getTitle() : activityDelegate.title;
                ToolbarWrapperBar toolbarBar = new ToolbarWrapperBar(toolbar, title, activityDelegate.windowCallback);
                activityDelegate.actionBar = toolbarBar;
                // The window callback now forwards menu events to the toolbar bar; with no
                // toolbar, the hook is cleared so no stale bar receives them.
                activityDelegate.windowCallback.menuCallback = toolbarBar.menuCallback;
                toolbar.setBackInvokedCallbackEnabled(true);
            } else {
                activityDelegate.windowCallback.menuCallback = null;
            }
            // The menu is rebuilt against whichever bar is now installed, or none.
            activityDelegate.refreshMenu();
        }

        CategoryFragment categoryFragment = new CategoryFragment();
        ScreenManager fragmentManager = fragmentManager();
        // getClass() serves as a null check, throwing NullPointerException before the transaction
        // is built if no manager is returned.
        fragmentManager.getClass();
        Transaction backStackRecord = new Transaction(fragmentManager);
        backStackRecord.add(categoryFragment);
        backStackRecord.finish(true);

        // Initialize Ad Container
        adContainer = findViewById(R.id.adContainerView);

        // Posting to the container runs IndexedTask 11 later on the UI thread, not during
        // onCreate.
        adContainer.post(new IndexedTask(this, 11));

        // Load interstitial ad
        RequestOptions builder = new RequestOptions(5);
        AdLoadRequest interstitialAdRequest = new AdLoadRequest(builder);
        // The load is asynchronous, and InterstitialLoadCallback receives the loaded ad or the
        // failure.
        FullScreenAd.load(this, getString(R.string.interstitial_ad_unit_id), interstitialAdRequest, new InterstitialLoadCallback(this));

        navigation().register(this, lifecycleObserver);

        // This is the first update check; onResume calls it again only while isUpdateRegistered is
        // still false.
        checkForAppUpdate();
    }

    // Apply typeface to all TextViews recursively
    public static void applyTypefaceRecursively(View view, Typeface typeface) {
        // A null view or a non-text leaf matches neither branch and is left unchanged.
        if (view instanceof ViewGroup) {
            // If it's a ViewGroup, apply typeface to each child view recursively
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                applyTypefaceRecursively(viewGroup.getChildAt(i), typeface);
            }
        } else if (view instanceof TextView) {
            // If it's a TextView, apply the typeface
            ((TextView) view).setTypeface(typeface);
        }
    }

    // Method to change the title with the custom typeface
    public final void setTitleWithFont(String title) {
        if (supportBar() != null) {
            SpannableString spannableTitle = new SpannableString(title);
            CustomTypefaceSpan customTypefaceSpan = new CustomTypefaceSpan(currentTypeface);
            // The span covers the whole title, from 0 to its length, and is exclusive at both
            // ends, so text inserted at either edge is not styled. Without a support bar the
            // method does nothing.
            spannableTitle.setSpan(customTypefaceSpan, 0, spannableTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            supportBar().setTitleText(spannableTitle);
        }
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        MenuItem ptTempItem = menu.findItem(R.id.privacyTemp);
        ConsentManager consentHelper = ConsentManager.getInstance(this);
        // The privacy item is visible only when the consent state reports privacy status 3.
        ptTempItem.setVisible(consentHelper.consentState.getPrivacyStatus() == 3);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.privacyTemp) {

            ConsentManager consentHelper = ConsentManager.getInstance(this);

            // ResultConsumer 0 receives either the shown form's result or one of the error codes
            // posted below.
            ResultConsumer showFormCallback = new ResultConsumer(this, 0);

            consentHelper.getClass();
            // The form manager and consent state both come lazily from the loader for this
            // context. getClass() makes a null manager throw before any form work.
            FormManager formManager = (FormManager) ((LazyValue) ConsentLoader.from(this).formManagerRef).get();
            formManager.getClass();
            MainThread.checkMainThread();

            ConsentState consentState = (ConsentState) ((LazyValue) ConsentLoader.from(this).stateRef).get();
            // Each failure is posted to the main handler, so the callback runs after this method
            // returns. With no state the code is 0. With privacy status 2 it is 2. With a form
            // slot in use but no loaded form it is 3. With neither a form slot nor status 2 it is
            // 1, and a retry may follow.
            if (consentState == null) {
                MainThread.handler.post(new FormErrorTask(showFormCallback, 0));
            } else if (consentState.formSlot.current.get() != null || consentState.getPrivacyStatus() == 2) {
                if (consentState.getPrivacyStatus() == 2) {
                    MainThread.handler.post(new FormErrorTask(showFormCallback, 2));
                } else {
                    PrivacyForm privacyForm = (PrivacyForm) formManager.loadedForm.get();
                    if (privacyForm == null) {
                        MainThread.handler.post(new FormErrorTask(showFormCallback, 3));
                    } else {
                        privacyForm.show(this, showFormCallback);
                        // After the form is shown, PreloadTask 19 runs on the form manager's
                        // executor.
                        PreloadTask preloadTask = new PreloadTask(formManager, 19);
                        formManager.executor.execute(preloadTask);
                    }
                }
            } else {
                MainThread.handler.post(new FormErrorTask(showFormCallback, 1));
                // Retry the consent update once, unless a retry is already running
                if (consentState.isUpdateCalled()) {
                    boolean retrying;
                    synchronized (consentState.retryLock) {
                        retrying = consentState.retryInProgress;
                    }
                    if (!retrying) {
                        synchronized (consentState.retryLock) {
                            consentState.retryInProgress = true;
                        }
                        // This reuses the ConsentRequest stored in lastRequest by the update
                        // FirstActivity started. Both callbacks hold the consent state.
                        ConsentRequest lastRequest = consentState.lastRequest;
                        ValueHolder successCallback = new ValueHolder(consentState, 28);
                        ConsentManager failureCallback = new ConsentManager(consentState);
                        ConsentLoader loader = consentState.loader;
                        LoadTask loadTask = new LoadTask(loader, this, lastRequest, successCallback, failureCallback, 3, false);
                        ((ConsentExecutor) loader.executor).execute(loadTask);
                        // Returning right after submitting means the warning below is logged only
                        // when no retry starts.
                        return true;
                    }
                }
                // Logs why no retry ran: either no consent update has been called yet, or a retry
                // is already in progress.
                boolean updateCalled = consentState.isUpdateCalled();
                boolean retrying;
                synchronized (consentState.retryLock) {
                    retrying = consentState.retryInProgress;
                }
                Log.w("UserMessagingPlatform", "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + updateCalled + ", retryRequestIsInProgress=" + retrying);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean navigateUp() {
        navigation().dispatch();
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The font is reapplied on every resume, so TextViews added since onCreate, such as the
        // fragment's views, also get it.
        applyTypefaceRecursively(findViewById(android.R.id.content), currentTypeface);
        // The first resume finds no banner and loads one; later resumes only resume the existing
        // banner.
        if (adView != null) {
            adView.resumeAd();
        } else {
            loadBannerAd();
        }
        if (!isUpdateRegistered) {
            checkForAppUpdate();
        }
    }

    @Override
    public final void onPause() {
        if (adView != null) {
            adView.pauseAd();
        }
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        // The banner is released first. updateListener is then removed under the manager lock and
        // the registry lock, in the same order checkForAppUpdate takes them to add it.
        if (adView != null) {
            adView.release();
        }
        UpdateManager updateManager = appUpdateManager;
        SnackbarHelper snackbarHelper = updateListener;
        synchronized (updateManager) {
            ListenerRegistry registry = updateManager.registry;
            synchronized (registry) {
                registry.log.info("unregisterListener");
                if (snackbarHelper == null) {
                    throw new NullPointerException("Unregistered Play Core listener should not be null.");
                }
                registry.listeners.remove(snackbarHelper);
                registry.refresh();
            }
        }
        super.onDestroy();
    }

    public static final int NO_FLAGS = 0;

    /**
     * Each call creates a new banner and replaces whatever the container held before, releasing
     * the banner it replaces.
     */
    public final void loadBannerAd() {
        if (adView != null) {
            adView.release();
        }
        adView = new BannerView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_id));

        // Calculate ad size dynamically
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        // Get scale factor
        float scaleFactor = displayMetrics.density;

        // Get adContainer width with fallback
        float containerWidth = adContainer.getWidth();
        // The width is 0 before the container has been laid out, and in that case the screen width
        // in pixels is used.
        if (containerWidth == 0) {
            containerWidth = displayMetrics.widthPixels; // Fallback to screen width
        }

        // Convert to dp
        int maxAdWidth = (int) (containerWidth / scaleFactor);


        final BannerSize inlineAdSize = BannerSize.INLINE;

        BannerSize adSize = computeAdaptiveSize(maxAdWidth);
        // The computed size is flagged adaptive before the banner receives it.
        adSize.adaptive = true;

        adView.setAdSize(adSize);

        // Clearing the container before adding keeps exactly one banner in it.
        adContainer.removeAllViews();
        adContainer.addView(adView);

        RequestOptions builder1 = new RequestOptions(5);
        AdLoadRequest adRequest = new AdLoadRequest(builder1);
        adView.loadRequest(adRequest);
    }

    // Height scales with the width, capped at 15% of the screen height and at least 50
    private BannerSize computeAdaptiveSize(int maxAdWidth) {
        ClientUtils clientUtils = AdHelpers.utils;
        Context applicationContext = getApplicationContext();
        if (applicationContext == null) {
            applicationContext = this;
        }

        Resources resources = applicationContext.getResources();
        DisplayMetrics displayMetrics;
        int heightAdjusted;
        // Screen height is taken in dp. If resources, metrics or configuration are missing, the
        // result is -1 and FALLBACK is returned.
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null && resources.getConfiguration() != null) {
            heightAdjusted = Math.round((float)displayMetrics.heightPixels / displayMetrics.density);
        } else {
            heightAdjusted = -1;
        }

        if (heightAdjusted == -1) {
            return BannerSize.FALLBACK;
        } else {
            // The cap is the smaller of 90 and 15% of the screen height. An 800 dp screen gives
            // round(120.0) = 120, capped to 90; a 400 dp screen gives 60.
            int maxHeight = Math.min(90, Math.round((float) heightAdjusted * 0.15F));

            int scaledHeight;
            // Width bands: above 655 dp the height scales as 728x90, 633 to 655 is fixed at 81,
            // 527 to 632 scales as 468x60, 433 to 526 is fixed at 68, and narrower widths scale as
            // 320x50. For example, 392 dp gives round(61.25) = 61.
            if (maxAdWidth > 655) {
                scaledHeight = Math.round((float) maxAdWidth / 728.0F * 90.0F);
            } else if (maxAdWidth > 632) {
                scaledHeight = 81;
            } else if (maxAdWidth > 526) {
                scaledHeight = Math.round((float) maxAdWidth / 468.0F * 60.0F);
            } else if (maxAdWidth > 432) {
                scaledHeight = 68;
            } else {
                scaledHeight = Math.round((float) maxAdWidth / 320.0F * 50.0F);
            }

            int min = Math.min(scaledHeight, maxHeight);
            // The height is the lower of scaled and cap, but never below 50. For 392 dp on an 800
            // dp screen, min(61, 90) = 61, giving 392x61. On a 300 dp screen the cap is 45, so 50
            // wins.
            return new BannerSize(maxAdWidth, Math.max(min, 50));
        }
    }

    // Listener object to detect update state changes
    public final SnackbarHelper updateListener = new SnackbarHelper(this);

    // Flag to check whether listener has been registered
    public boolean isUpdateRegistered = false;

    public final void checkForAppUpdate() {
        UpdateManager manager = this.appUpdateManager;
        String packageName = manager.context.getPackageName();
        UpdateService service = manager.service;
        BinderLink connection = service.connection;
        PendingTask task;
        // With no service connection, the task fails at once with InstallError -9. The error is
        // logged only when the PlayCore tag allows Log.ERROR (6).
        if (connection == null) {
            Object[] errorArgs = {-9};
            TaggedLogger logger = UpdateService.LOG;
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", TaggedLogger.format(logger.prefix, "onError(%d)", errorArgs));
            }
            task = TaskResults.failed(new InstallError(-9));
        } else {
            Object[] requestArgs = {packageName};
            UpdateService.LOG.info("requestUpdateInfo(%s)", requestArgs);
            TaskSource completer = new TaskSource();
            // The inner task asks the service for update info on this package. The outer task
            // wraps it with the connection and runs on the connection's handler. Both complete
            // through the same TaskSource, whose task is returned.
            UpdateRequestTask getFirstPartyUpdateInfoTask = new UpdateRequestTask(service, completer, packageName, completer);
            UpdateRequestTask wrappedTask = new UpdateRequestTask(connection, completer, completer, getFirstPartyUpdateInfoTask, 2);
            connection.handler().post(wrappedTask);
            task = completer.task;
        }
        // SwitchCallback 3 on this activity receives the result, delivered through the main
        // executor.
        SwitchCallback updateInfoCallback = new SwitchCallback(this, 3);
        // getClass() makes a null task throw before a listener is attached.
        task.getClass();
        MainExecutor executor = MainExecutor.INSTANCE;
        task.addListener(executor, updateInfoCallback);

        // The listener is registered at most once. The flag stays true afterward, so later calls
        // from onResume or onActivityResult only request update info again.
        if (!isUpdateRegistered) {
            UpdateManager updateManager = this.appUpdateManager;
            SnackbarHelper listener = updateListener;
            synchronized (updateManager) {
                ListenerRegistry appUpdateServiceManager = updateManager.registry;
                synchronized (appUpdateServiceManager) {
                    appUpdateServiceManager.log.info("registerListener");
                    if (listener == null) {
                        throw new NullPointerException("Registered Play Core listener should not be null.");
                    }
                    appUpdateServiceManager.listeners.add(listener);
                    appUpdateServiceManager.refresh();
                }
            }
            isUpdateRegistered = true;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For request code 100, any result other than RESULT_OK shows a toast and starts another
        // check. isUpdateRegistered keeps the listener from being added twice.
        if (requestCode == 100) {
            if (resultCode != RESULT_OK) {
                Toast.makeText(this, "Update failed or canceled. Please retry.", Toast.LENGTH_LONG).show();
                checkForAppUpdate(); // Retry
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
