package app.resources;

import app.ads.Target;

/**
 * An image: its scale mode (1 none, 2 to fill, 3 aspect fill, 4 aspect fit) and its content.
 */
public final class Resource {
    public final int scaleMode;
    public final Target contentSpec;

    public Resource(int scaleMode, Target contentSpec) {
        this.scaleMode = scaleMode;
        this.contentSpec = contentSpec;
    }
}
