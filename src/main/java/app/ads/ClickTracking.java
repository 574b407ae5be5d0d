package app.ads;

/**
 * The ad callback that rendering reports clicks to.
 */
public interface ClickTracking {
}
