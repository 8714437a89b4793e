/*
 * Reacts when a Play Core install state arrives with status 11. It builds and queues a snackbar
 * saying an update was downloaded, with a RESTART action handled by ViewClickListener type 4. It
 * finds a host view by walking up from the activity's content view, inflates whichever content
 * layout the theme's snackbar attributes allow, and computes the display timeout, using
 * accessibility settings when the duration is not -2. It then hands the snackbar's callback to the
 * shared r3.n_2 instance under that instance's lock.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.renvolio.khabnama.MainActivity;
import com.renvolio.khabnama.R;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.zza;

public final class SnackbarHelper implements updates.StateListener {

    public final MainActivity activity;

    public SnackbarHelper(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void showUpdateSnackbar(zza info) {
        MainActivity activity = this.activity;
        activity.getClass();

        // install status 11: the update has been downloaded
        if (info.a == 11) {
            View view = activity.findViewById(android.R.id.content);

            ViewGroup targetParent = null;

            // Stops at the first CoordinatorLayout, or at the FrameLayout whose id is the content
            // id. Any other FrameLayout is remembered as a fallback while the walk continues to
            // the root. Example: a content view that is itself a FrameLayout with that id ends the
            // loop on the first pass.
            do {
                if (view instanceof CoordinatorLayout) {
                    targetParent = (ViewGroup) view;
                    break;
                } else if (view instanceof FrameLayout) {
                    if (view.getId() == android.R.id.content) {
                        targetParent = (ViewGroup) view;
                        break;
                    } else {
                        targetParent = (ViewGroup) view;
                    }
                }

                if (view != null) {
                    ViewParent parent = view.getParent();
                    if (parent instanceof View) {
                        view = (View) parent;
                    } else {
                        view = null;
                    }
                }
            } while (view != null);

            // targetParent is null only when no CoordinatorLayout or FrameLayout lies on the path,
            // including when findViewById returned null. The exception then propagates out of this
            // state callback.
            if (targetParent == null) {
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            } else {
                Context context = targetParent.getContext();
                LayoutInflater inflater = LayoutInflater.from(context);
                // Index 0 and index 1 of L2.j.C are read with -1 as the default, so -1 means the
                // theme does not set that attribute. recycle() is called right after reading,
                // before the TypedArray goes out of use.
                TypedArray styledAttributes = context.obtainStyledAttributes(L2.j.C);
                int snackbarStyleResId = styledAttributes.getResourceId(0, -1);
                int snackbarButtonStyleResId = styledAttributes.getResourceId(1, -1);
                styledAttributes.recycle();

                int layoutId = R.layout.snackbar_styled_content;
                // If either attribute is missing, the plain snackbar_content layout is used
                // instead of the styled one.
                if (snackbarStyleResId == -1 || snackbarButtonStyleResId == -1) {
                    layoutId = R.layout.snackbar_content;
                }

                SnackbarContentLayout contentView = (SnackbarContentLayout) inflater.inflate(layoutId, targetParent, false);
                L2.j snackbar = new L2.j(context, targetParent, contentView, contentView);

                TextView textView = ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getMessageView();
                textView.setText("An update has just been downloaded.");
                // This -2 is read back below as duration and goes through to the manager unchanged
                // as the timeout.
                snackbar.k = -2;

                ViewClickListener restartListener = new ViewClickListener(activity, 4);

                Button actionView = ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getActionView();
                if (!TextUtils.isEmpty("RESTART")) {

                    // B records that the action button is visible; the timeout code below reads
                    // it.
                    snackbar.B = true;
                    actionView.setVisibility(View.VISIBLE);
                    actionView.setText("RESTART");
                    actionView.setOnClickListener(new L2.i_2(snackbar, restartListener));

                } else {
                    actionView.setVisibility(View.GONE);
                    actionView.setOnClickListener(null);
                    snackbar.B = false;
                }

                r3.n_2 manager = r3.n_2.d();
                int duration = snackbar.k;
                int timeout;
                // For any duration other than -2 on API 29 and above, the recommended timeout is
                // requested. Flag 3 is FLAG_CONTENT_ICONS | FLAG_CONTENT_TEXT, and 4
                // (FLAG_CONTENT_CONTROLS) is added when an action shows. Below API 29, a visible
                // action with touch exploration on switches the timeout to -2.
                if (duration == -2) {
                    timeout = -2;
                } else {
                    timeout = duration;

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        AccessibilityManager accessibilityManager = snackbar.A;
                        int flags;
                        if (snackbar.B) {
                            flags = 4;
                        } else {
                            flags = 0;
                        }
                        timeout = accessibilityManager.getRecommendedTimeoutMillis(timeout, flags | 3);
                    } else {
                        if (snackbar.B) {
                            if (snackbar.A.isTouchExplorationEnabled()) {
                                timeout = -2;
                            }
                        }
                    }
                }

                L2.e_2 callback = snackbar.t;
                Object lock = manager.a;
                // All reads and writes of the manager's c and d fields happen under manager.a, so
                // they change together.
                synchronized (lock) {
                    // When g(callback) is true, the entry in c gets the new timeout, its messages
                    // on manager.b are removed, and l(c) is called again; d is left untouched.
                    if (manager.g(callback)) {
                        L2.l_2 current = manager.c;
                        current.b = timeout;
                        manager.b.removeCallbacksAndMessages(current);
                        manager.l(manager.c);
                        return;
                    }

                    // d is reused when its reference already holds this same callback, compared by
                    // identity; otherwise it is replaced by a new L2.l_2 carrying the timeout.
                    L2.l_2 next = manager.d;
                    if (next != null && next.a.get() == callback) {
                        manager.d.b = timeout;
                    } else {
                        manager.d = new L2.l_2(timeout, callback);
                    }


                    // If c is set and a(c, 4) returns true, the method returns with d still
                    // pending; otherwise c is cleared and m() runs.
                    if (manager.c != null) {
                        if (manager.a(manager.c, 4)) {
                            return;
                        }
                    }

                    manager.c = null;

                    manager.m();
                    return;
                }
            }
        }
    }
}
