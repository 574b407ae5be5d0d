/*
 * ImageSource holding one Resource location, stored as given without checks.
 */
package app.ads;

import app.resources.Resource;

public final class BitmapSource implements ImageSource {
    public final Resource location;

    public BitmapSource(Resource location) {
        this.location = location;
    }
}
