package app.events;

import android.net.Uri;

public final class Targets {
    private Targets() {
    }

    /** The link target of a URL. */
    public static Uri of(String url) {
        return Uri.parse(url);
    }
}
