package source;

/** What one load of media data was. */
public final class LoadInfo {
}
