// Replaces AndroidX Fragment's base class: the members that the app's screens call.
package base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import compat.BaseActivity;

import transitions.Transition;

public class BaseFragment {
    /** Set by a lifecycle method once its base part has run. */
    public boolean mCalled;
    /** The arguments. */
    public Bundle mArguments;
    /** The activity that shows this screen; set by the screen manager. */
    public BaseActivity host;
    private Transitions transitions;

    /** The screen is shown. */
    public void onResume() {
        mCalled = true;
    }

    /** The screen is leaving. */
    public void onPause() {
        mCalled = true;
    }

    /** Makes the screen's view. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public final BaseActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final BaseActivity getActivity() {
        return host;
    }

    public final Resources getResources() {
        return requireActivity().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final void setArguments(Bundle arguments) {
        mArguments = arguments;
    }

    public final void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public final Transitions transitions() {
        if (transitions == null) {
            transitions = new Transitions();
        }
        return transitions;
    }

    /** The transitions of the screen as it enters and as it leaves. */
    public static final class Transitions {
        public Transition enterTransition;
        public Transition exitTransition;
    }
}
