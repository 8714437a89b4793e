// Replaces AndroidX Fragment's base class: the members that the app's screens call.
package base;

import A0.e0_2;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import compat.BaseActivity;

public class BaseFragment {
    /** Set by a lifecycle method once its base part has run. */
    public boolean J;
    /** The arguments. */
    public Bundle m;
    /** The activity that shows this screen; set by the screen manager. */
    public BaseActivity host;
    private Transitions transitions;

    /** The screen is shown. */
    public void A() {
        J = true;
    }

    /** The screen is leaving. */
    public void D() {
        J = true;
    }

    /** Makes the screen's view. */
    public View w(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public final BaseActivity H() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public final Context I() {
        return H();
    }

    public final BaseActivity g() {
        return host;
    }

    public final Resources l() {
        return H().getResources();
    }

    public final String m(int resId) {
        return l().getString(resId);
    }

    public final void L(Bundle arguments) {
        m = arguments;
    }

    public final void M(Intent intent) {
        H().startActivity(intent);
    }

    public final Transitions f() {
        if (transitions == null) {
            transitions = new Transitions();
        }
        return transitions;
    }

    /** The transitions of the screen: g when it enters, h when it leaves. */
    public static final class Transitions {
        public e0_2 g;
        public e0_2 h;
    }
}
