package inappmessaging;

/**
 * Describes what activating a message element does: where the URL opens and whether the message
 * then closes.
 */
public interface InAppAction {
    /**
     * Returns target action URL.
     */
    public String getUrl();

    /**
     * Returns target action URL target.
     */
    public UrlTarget getUrlTarget();

    /**
     * Returns action ID.
     */
    public String getActionId();

    /**
     * Controls whether the message will be closed or not after this action is performed.
     */
    public boolean getClosingMessage();
}
