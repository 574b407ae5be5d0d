package loaders;

import app.ads.BufferSource;
import app.ads3.AdElementHandler;

import element.AdElement;

/** An ad element loaded from media in memory; its handler hears how the load went. */
public class ElementLoader extends AdElement {
    public final AdElementHandler handler;
    public BufferSource source;

    public ElementLoader(String name, AdElementHandler handler) {
        super(name);
        this.handler = handler;
    }

    /** Readies the element for a new source: the old value goes. */
    public void prepare() {
        reset(null);
    }
}
