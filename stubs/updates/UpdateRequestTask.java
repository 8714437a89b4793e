// Stands in for the app store update library's request tasks: the update info request and its send over the connection.
package updates;

import android.content.pm.PackageManager;

import futures.TaskSource;

import updatecore.BinderLink;

public final class UpdateRequestTask implements Runnable {
    private final UpdateService service;
    private final TaskSource errors;
    private final String packageName;
    private final TaskSource results;
    private final UpdateRequestTask request;

    /** Asks the store for packageName's update info; the answer completes results. */
    public UpdateRequestTask(UpdateService service, TaskSource errors, String packageName, TaskSource results) {
        this.service = service;
        this.errors = errors;
        this.packageName = packageName;
        this.results = results;
        this.request = null;
    }

    /** The request as sent over the connection: running it runs the request. */
    public UpdateRequestTask(BinderLink link, TaskSource errors, TaskSource results, UpdateRequestTask request, int type) {
        this.service = null;
        this.errors = errors;
        this.packageName = null;
        this.results = results;
        this.request = request;
    }

    @Override
    public void run() {
        if (request != null) {
            // This stub ignores link and type and runs the wrapped request in-process, unlike the
            // real library, which sends it to the store's service over the bound connection.
            request.run();
            return;
        }
        try {
            results.setResult(service.connection.requestUpdateInfo(packageName));
        } catch (PackageManager.NameNotFoundException e) {
            errors.setException(e);
        }
    }
}
