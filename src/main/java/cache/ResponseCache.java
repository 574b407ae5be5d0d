package cache;

/** A cache of auction responses that later ad requests may take instead of a new auction. */
public interface ResponseCache {
}
