package app.attestation;

/** Records today's heartbeat. */
public interface HeartBeatRecorder {
    void flushIfPending();
}
