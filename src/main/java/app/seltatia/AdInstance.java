package app.seltatia;

/**
 * An ad as the SDK shows it.
 */
public interface AdInstance {
}
