package app.transport;

/** Uploads stored events to their backend. */
public class TransportUploader {
}
