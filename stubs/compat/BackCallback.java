// Replaces AndroidX Activity's Back callback type.
package compat;

public interface BackCallback {
    boolean isEnabled();

    void handleOnBackPressed();
}
