package app.ads;

/**
 * The anchor of a layout side: which anchor of which target component it is bound to.
 */
public final class LayoutAnchor {
    public final int anchor;
    public final String target;

    public LayoutAnchor(int anchor, String target) {
        this.anchor = anchor;
        this.target = target;
    }
}
