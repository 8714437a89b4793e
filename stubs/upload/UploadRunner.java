// Stands in for the transport runtime's uploader
package upload;

public interface UploadRunner {
    /** Schedules the upload of the events stored for context. */
    void schedule(Object context);
}
