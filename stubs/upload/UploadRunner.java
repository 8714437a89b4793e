// Stands in for the transport runtime's uploader
package upload;

import app.core.RouteContext;

public interface UploadRunner {
    /** Schedules the upload of the events stored for context. */
    void schedule(RouteContext context);
}
