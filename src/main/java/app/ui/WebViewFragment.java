/*
 * Builds a WebView in code that loads the privacy policy from the app's assets. A BackKeyListener
 * receives the view's key events, and onResume gives the view focus so those events reach it.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import bars.AppBar;

import base.BaseFragment;

import com.renvolio.khabnama.MainActivity;
import com.renvolio.khabnama.R;

import java.util.Objects;

/**
 * Shows the privacy policy page that ships with the app. The back key goes back in the page's
 * history first (BackKeyListener).
 */
public class WebViewFragment extends BaseFragment {
    /**
     * Created in onCreateView and read in onResume, so onResume relies on the view already
     * existing.
     */
    public WebView webView;

    @Override
    public final void onResume() {
        // Sets the base fragment's mCalled flag in place of a call to the superclass onResume.
        mCalled = true;
        MainActivity activity = (MainActivity) requireActivity();
        activity.setTitleWithFont(getString(R.string.privacy_policy));
        AppBar actionBar = activity.supportBar();
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Focus lets the page's key listener see the back key first.
        webView.requestFocus();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        webView = new WebView(requireActivity());
        // Without focusability in touch mode, requestFocus would fail on a touch device and no key
        // would reach the listener.
        webView.setFocusableInTouchMode(true);
        webView.setOnKeyListener(new BackKeyListener(this));
        // This URL form reads from the APK's assets folder, with no network involved.
        webView.loadUrl("file:///android_asset/privacy_policy.html");
        return webView;
    }
}
