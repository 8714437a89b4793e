/*
 * Lets the back key walk back through the WebViewFragment's page history. Only a BACK key-up with
 * history available calls goBack() and consumes the event; otherwise false lets normal back
 * handling run.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;

public final class BackKeyListener implements View.OnKeyListener {

    public final WebViewFragment owner;

    public BackKeyListener(WebViewFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        WebViewFragment webFragment = this.owner;

        webFragment.getClass();
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && webFragment.webView.canGoBack()) {
            webFragment.webView.goBack();

            return true;
        } else {
            return false;
        }
    }
}
