package app.seltatia;

/**
 * Told how showing an ad went.
 */
public interface ShowCallback {
}
