package inappmessaging;

/**
 * Listens for clicks on an in-app message, registered through MessageController.addClickListener.
 */
public interface ClickListener {
}
