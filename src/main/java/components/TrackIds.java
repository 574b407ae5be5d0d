package components;

/** Hands out the ids of the tracks an extractor finds. */
public final class TrackIds {
}
