// Stands in for the app store update library's update info: what the store offers against what is installed.
package updates;

public final class UpdateInfo {
    final int availableVersionCode;
    private final int installedVersionCode;

    public UpdateInfo(int availableVersionCode, int installedVersionCode) {
        this.availableVersionCode = availableVersionCode;
        this.installedVersionCode = installedVersionCode;
    }

    /** 2 when the store offers a newer version code than the installed one, else 1. */
    public int updateAvailability() {
        // Never gives 0 (unknown) or 3 (update in progress), values the update library can also
        // report.
        return availableVersionCode > installedVersionCode ? 2 : 1;
    }

    /** Only the flexible flow (0) is offered, and only when an update is available. */
    public boolean isUpdateTypeAllowed(int type) {
        return type == 0 && updateAvailability() == 2;
    }
}
