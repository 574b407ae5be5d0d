package app.attestation;

/** A library that wants the app's heartbeats recorded; the controller records only while one is registered. */
public interface HeartBeatListener {
}
