/*
 * Holds one shared browser opener and one shared store opener. openUrl turns a URL into a Uri and
 * hands it to the browser opener.
 */
package app.links;

import android.content.Context;

import app.adapter.UrlOpenCallback;
import app.events.Targets;
import app.resolve.BrowserOpener;
import app.resolve.StoreOpener;

/** How the links an ad asks for are opened. */
public final class Links {
    public static final BrowserOpener browserOpener = new BrowserOpener();
    public static final StoreOpener storeOpener = new StoreOpener();

    private Links() {
    }

    /**
     * The URL is parsed through Targets.of; the browser opener and callback decide the outcome.
     */
    public static void openUrl(Context context, String url, UrlOpenCallback callback) {
        browserOpener.open(context, Targets.of(url), callback);
    }
}
