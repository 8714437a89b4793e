// Stands in for the transport runtime's session store
package session;

public interface SessionStore {
}
