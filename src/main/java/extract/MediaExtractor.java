package extract;

/** A media extractor loaded from an optional extension. */
public interface MediaExtractor {
}
