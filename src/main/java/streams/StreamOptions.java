package streams;

/** How a stream is made. */
public final class StreamOptions {
}
