package app.ads.adapter;

/**
 * Where an expanded view came from: a weak reference to its parent, its layout params and its
 * index there (-1 for none), so that collapsing can put it back.
 */
public final class BitmapProcessor {
    public Object parentRef;
    public Object layoutParams;
    public int index = -1;
}
