// Replaces AndroidX Fragment's transaction: it puts one screen in the activity's container.
package fragments;

import base.BaseFragment;

public final class Transaction {
    public final ScreenManager manager;
    private BaseFragment fragment;
    private boolean push;

    public Transaction(ScreenManager manager) {
        this.manager = manager;
    }

    /** The first screen, which goes on no stack. */
    public void add(BaseFragment fragment) {
        this.fragment = fragment;
    }

    /** Replaces the shown screen, which goes on the stack. */
    public void replace(BaseFragment fragment) {
        this.fragment = fragment;
        this.push = true;
    }

    /** Whether operations may be reordered; here they always run in order. */
    public void setReorderingAllowed(boolean reorderingAllowed) {
    }

    /** Commits: the screen shows at once. */
    public void commit() {
        // Shows the screen at once, whereas AndroidX's commit is scheduled for later and throws
        // once the state is saved.
        manager.show(fragment, push);
    }

    /** Commits, even after the state is saved. */
    public void finish(boolean allowStateLoss) {
        commit();
    }
}
