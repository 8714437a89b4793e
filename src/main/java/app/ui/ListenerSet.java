/*
 * Back-press callback for MainActivity. handleOnBackPressed pops the ScreenManager stack when it
 * can; on the bottom screen it shows a dialog whose Exit, Rate us and Cancel buttons map to
 * ActivityDialogListener types 1 and 2 and DialogDismissListener type 1. The activity constructor
 * builds an enabled instance, and the ScreenManager constructor builds a disabled one.
 */
package app.ui;

import fragments.ScreenManager;

import com.renvolio.khabnama.MainActivity;

import compat.BackCallback;
import compat.DialogParams;

import dialogs.DialogBuilder;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerSet implements BackCallback
{
    public boolean enabled;
    public kotlin.jvm.functions.Function0 listener;
    public Object owner;
    public final CopyOnWriteArrayList listeners;
    /**
     * 0 when owner is a MainActivity and 1 when it is a ScreenManager.
     */
    public int source;

    public ListenerSet(MainActivity activity)
    {
        // Chaining to the boolean constructor first ensures listeners exists before source and
        // owner are set.
        this(true);
        source = 0;
        owner = activity;
    }

    public ListenerSet(ScreenManager fragmentManager)
    {
        this(false);
        source = 1;
        owner = fragmentManager;
    }

    public ListenerSet(boolean enabled)
    {
        this.enabled = enabled;
        listeners = new CopyOnWriteArrayList();
    }

    @Override
    public boolean isEnabled()
    {
        return enabled;
    }

    /**
     * Back and Up: with screens on the stack one is taken off. On the grid a dialog offers to
     * leave the app, to rate it, or to stay.
     */
    @Override
    public void handleOnBackPressed()
    {
        MainActivity activity = (MainActivity) owner;
        // owner must be a MainActivity here. The dialog appears only when pop() returns false,
        // which happens on the bottom screen.
        if (activity.fragmentManager().pop()) {
            return;
        }
        DialogBuilder dialogBuilder = new DialogBuilder(activity);
        DialogParams dialogParams = dialogBuilder.params;
        dialogParams.title = "Exit";
        dialogParams.message = "Do you want to leave the app?";
        dialogParams.positiveText = "Exit";
        dialogParams.positiveListener = new ActivityDialogListener(activity, 1);
        dialogParams.neutralText = "Rate us";
        dialogParams.neutralListener = new ActivityDialogListener(activity, 2);
        dialogParams.negativeText = "Cancel";
        dialogParams.negativeListener = new DialogDismissListener(1);
        dialogBuilder.create().show();
    }
}
