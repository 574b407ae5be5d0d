package app.net;

/** Hears the status code the SDK reports. */
public interface SdkConfig {
    void onStatus(int status);
}
