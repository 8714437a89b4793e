/*
 * One click listener shared by two buttons, with the action chosen by type. Type 3 replaces the
 * current screen with a new SettingsFragment, and any other type asks MainActivity's update
 * manager to complete an update.
 */
package app.ui;

import android.view.View;

import com.renvolio.khabnama.MainActivity;

import fragments.Transaction;

/**
 * The app's click steps, picked by type: 3, the grid's header opens the settings screen; 4, the
 * snackbar's RESTART completes the downloaded update.
 */
public final class ViewClickListener implements View.OnClickListener {
    /**
     * A CategoryFragment for type 3 and a MainActivity otherwise; a mismatched pair fails with
     * ClassCastException on click.
     */
    public final Object target;
    public final int type;

    public ViewClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        // Every type other than 3 falls to the update branch, not only 4.
        switch (this.type) {
            case 3:
                Transaction transaction = new Transaction(((CategoryFragment) this.target).requireActivity().fragmentManager());
                transaction.replace(new SettingsFragment());
                // Reordering is turned off, so the transaction's operations run exactly in the
                // order they were added.
                transaction.setReorderingAllowed(false);
                transaction.commit();
                return;
            default:
                ((MainActivity) this.target).appUpdateManager.completeUpdate();
        }
    }
}
