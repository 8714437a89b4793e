// Stands in for the consent service's debug settings (none are used).
package debug;

public final class DebugSettings {
}
