/*
 * Controls in-app message triggers, lifecycle and click listener registration, and a paused flag,
 * and every method may throw a checked Exception. Triggers are keyed by event type: addTrigger and
 * addTriggers take a value for each type, while removeTrigger and removeTriggers take types alone.
 */
package inappmessaging;

import java.util.Collection;
import java.util.Map;

public interface MessageController {
    public void addTrigger(String eventType, String value) throws Exception;

    public void addTriggers(Map<String, String> events) throws Exception;

    public void removeTrigger(String eventType) throws Exception;

    public void removeTriggers(Collection<String> types) throws Exception;

    public void clearTriggers() throws Exception;

    public void addLifecycleListener(LifecycleListener listener) throws Exception;

    public void removeLifecycleListener(LifecycleListener listener) throws Exception;

    public void addClickListener(ClickListener listener) throws Exception;

    public void removeClickListener(ClickListener listener) throws Exception;

    public void setPaused(boolean paused) throws Exception;

    public boolean getPaused() throws Exception;
}
