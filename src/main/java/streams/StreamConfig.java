package streams;

/** What a stream is made for. */
public final class StreamConfig {
}
