package seek;

/** A result that shows nothing. */
public final class ArraySeekResult implements SeekResult {
    public static final ArraySeekResult EMPTY = new ArraySeekResult();
}
