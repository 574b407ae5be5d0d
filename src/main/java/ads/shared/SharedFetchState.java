package ads.shared;

/** State that all fetches share. */
public final class SharedFetchState {
}
