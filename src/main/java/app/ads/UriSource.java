package app.ads;

import app.resources.Resource;

/**
 * Source holding one Resource location, as BitmapSource does for ImageSource.
 */
public final class UriSource implements Source {
    public final Resource location;

    public UriSource(Resource location) {
        this.location = location;
    }
}
