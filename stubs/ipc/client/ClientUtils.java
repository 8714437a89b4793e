// Stands in for the services client's utilities; the app only names the shared instance.
package ipc.client;

public final class ClientUtils {
}
