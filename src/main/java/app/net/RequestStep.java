/*
 * Opens a fresh HTTP connection for a request: it releases any earlier connection, applies the
 * request's method and headers to a new one and stores it on the request, unless the request's
 * state is already 6 or more.
 */
package app.net;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/** A step of a request; kind 1 opens the connection to the current URL. */
public final class RequestStep implements IoRunnable {
    public final NetRequest request;
    public final int kind;

    public RequestStep(NetRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() throws IOException {
        // A state of 6 or more ends the run before the connection is touched, so such a request
        // keeps whatever connection it has.
        if (request.state.get() >= 6) {
            return;
        }
        // An earlier connection is released before it is replaced.
        if (request.connection != null) {
            request.connection.disconnect();
        }
        // The URL's connection must be an HttpURLConnection, as it is for http and https, or the
        // cast throws ClassCastException.
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        // With redirects off, a 3xx response is returned as it is instead of being followed.
        connection.setInstanceFollowRedirects(false);
        // With no method set, the connection keeps its default of GET.
        if (request.method != null) {
            connection.setRequestMethod(request.method);
        }
        // Each header must be a Map.Entry of strings, and addRequestProperty keeps repeated names
        // as separate values.
        for (Object header : request.headers) {
            Map.Entry<String, String> entry = (Map.Entry<String, String>) header;
            connection.addRequestProperty(entry.getKey(), entry.getValue());
        }
        request.connection = connection;
    }
}
