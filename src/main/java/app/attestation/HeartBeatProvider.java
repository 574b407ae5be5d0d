package app.attestation;

import com.google.android.gms.tasks.Task;

/** Gives the stored heartbeats as a header value. */
public interface HeartBeatProvider {
    Task flushAsync();
}
