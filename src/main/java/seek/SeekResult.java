package seek;

/** What a timed item shows while it is current. */
public interface SeekResult {
}
