package legacy;

/** Where an extractor puts the tracks it finds. */
public class ExtractorOutput {
}
