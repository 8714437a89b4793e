/*
 * Callbacks for an in-app message being shown, dismissed, clicked or failing.
 */
package inappmessaging;

public interface LifecycleListener {
    public void onShown();

    public void onDismissed();

    public void onClicked();

    public void onError();
}
