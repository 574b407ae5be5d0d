package app.ads;

/**
 * A resource's content: a base64 string, a URL list or an HTML payload.
 */
public interface Value {
}
