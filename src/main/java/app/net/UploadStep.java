package app.net;

/** One step of an upload, run on the upload executor. */
public interface UploadStep {
    void perform() throws Exception;
}
