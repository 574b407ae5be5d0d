package player;

/** Counts of a decoder's work, updated under its own lock. */
public final class DecoderStats {
    public int decoderInitCount;
    public int renderedOutputBufferCount;
}
