package app.seltatia;

/**
 * An ad instance wrapping the handle of its ad process.
 */
public final class AdWrapper implements AdInstance {
    public final Object ad;

    public AdWrapper(Object ad) {
        this.ad = ad;
    }
}
