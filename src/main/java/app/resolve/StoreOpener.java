package app.resolve;

/** Opens a store link; the store app views it as a browser would. */
public final class StoreOpener extends BrowserOpener {
}
