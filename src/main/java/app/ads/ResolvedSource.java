package app.ads;

import android.net.Uri;

/**
 * The URI an image is loaded from.
 */
public final class ResolvedSource {
    public final Uri uri;

    public ResolvedSource(Uri uri) {
        this.uri = uri;
    }
}
