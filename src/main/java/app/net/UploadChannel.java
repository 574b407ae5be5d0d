package app.net;

/** Where an upload's data goes. */
public interface UploadChannel {
}
