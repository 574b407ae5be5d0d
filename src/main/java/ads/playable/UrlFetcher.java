/*
 * Holds the URL, options, headers, optional parser and callback for one GET request, and opens the
 * connection for FetchTask. connect turns caching off, applies the headers and follows redirects
 * itself by recursing. deliverResult and deliverError hand outcomes to the callback by launching a
 * MediaAsyncTask through g0_2.y on the callback's scope and its defaults dispatcher. A null
 * callback makes both delivery methods do nothing.
 */
package ads.playable;

import android.text.TextUtils;

import ads.callbacks.FetchCallback;
import core.AdError2;
import ads.core.UrlValidator;
import ads.net.ResponseParser;
import ads.owners.FetchOwner;
import ads.render.Defaults;
import ads.shared.SharedFetchState;
import ads.util.Flows;

import app.media3.MediaAsyncTask;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import oi.g0_2;

public final class UrlFetcher {
    public final String url;
    public final HashMap options;
    public final ResponseParser parser;
    public final HashMap requestHeaders;
    public final FetchCallback callback;
    public FetchOwner owner;
    public FetchTask task;
    public static final SharedFetchState sharedHelper = new SharedFetchState();

    public UrlFetcher(String url, HashMap requestHeaders, HashMap options, ResponseParser parser, FetchCallback callback) {
        this.url = url;
        this.parser = parser;
        this.requestHeaders = requestHeaders;
        this.options = options;
        this.callback = callback;
    }

    /**
     * Recurses once per redirect hop and disconnects the previous connection before opening the
     * next one.
     */
    public final HttpURLConnection connect(String urlString) throws IOException {
        URL url;

        url = new URL(urlString);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) url.openConnection();
            // Automatic redirects are off so that the Location header can be checked with
            // UrlValidator before it is followed.
            connection.setInstanceFollowRedirects(false);
            connection.setUseCaches(false);
            connection.setRequestMethod("GET");
            // Header keys and values are cast to String, so any other type throws
            // ClassCastException.
            for (Map.Entry entry : (Set<Map.Entry>) requestHeaders.entrySet()) {
                connection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            // Redirects are followed manually
            switch (connection.getResponseCode()) {
                // Only these codes are followed, so a 300 or 304 response is returned as it is.
                case 301:
                case 302:
                case 303:
                case 305:
                case 307:
                case 308:
                    String redirectTo = connection.getHeaderField("Location");
                    // If the Location header is empty or invalid, the redirect response itself is
                    // returned, and FetchTask then reports the 3xx code as a server error.
                    if (!TextUtils.isEmpty(redirectTo)) {
                        if (UrlValidator.isValid(redirectTo)) {
                            Flows.disconnect(connection);
                            return connect(redirectTo);
                        }
                    }
                    return connection;
                default:
                    return connection;
            }
        }
        catch (Throwable ex) {
            // On any failure the partly opened connection is disconnected before the exception is
            // rethrown, so it is not left to the caller.
            Flows.disconnect(connection);
            throw ex;
        }
    }

    public final void deliverResult(String result) {
        FetchCallback cb = callback;
        if (cb != null) {
            Defaults defaults = (Defaults) cb.defaults;
            CoroutineScope scope = (CoroutineScope) cb.scope;
            // A null result, as from a 204 or a missing parser, delivers the callback's stored
            // error field instead of a result.
            if (result != null) {
                g0_2.y(scope, (CoroutineDispatcher) defaults.dispatcher.getValue(), null, new MediaAsyncTask(cb, result, null, 8, false), 2);
            } else {
                AdError2 pendingError = (AdError2) cb.error;
                g0_2.y(scope, (CoroutineDispatcher) defaults.dispatcher.getValue(), null, new MediaAsyncTask(cb, pendingError, null, 7), 2);
            }
        }
    }

    public final void deliverError(AdError2 error) {
        FetchCallback cb = callback;
        if (cb != null) {
            // Uses the same launch path as the null branch of deliverResult, but with the error
            // passed in.
            g0_2.y((CoroutineScope) cb.scope, (CoroutineDispatcher) ((Defaults) cb.defaults).dispatcher.getValue(), null, new MediaAsyncTask(cb, error, null, 7), 2);
        }
    }
}
