package legacy;

/** An extractor loaded from an optional extension. */
public interface LegacyExtractor {
}
