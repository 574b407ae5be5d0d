/*
 * Tests a URL fetcher against a real HTTP server on a loopback port that the OS picks, started
 * before each test and stopped after it. Each server context plays one behaviour: an echo of the
 * query and the X-Id header, a redirect to that echo, a redirect to a non-HTTP scheme, an empty
 * 204 and a 404. The fetch helpers build a callback that puts both successes and errors into one
 * delivered list, give it unconfined dispatchers, and run the fetch through FetchTask. Each test
 * reads the list right after the call, so it relies on delivery happening on the calling thread.
 */
package ads.playable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ads.callbacks.FetchCallback;
import ads.net.ResponseParser;
import ads.render.Defaults;

import com.sun.net.httpserver.HttpServer;

import core.AdError2;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import results.ResultCallback;

@RunWith(RobolectricTestRunner.class)
public class UrlFetcherTest {
    private HttpServer server;
    /**
     * Holds every success value and every error in the order they arrive, and tests read it by
     * index. A second fetch in the same test appends at index 1 unless the list is cleared first.
     */
    private final List<Object> delivered = new ArrayList<>();
    /**
     * One shared instance, so tests can use assertSame to tell this fallback error apart from
     * errors the fetcher builds from a response code or an exception.
     */
    private final AdError2 noResult = new AdError2("no result");

    @Before
    public void serve() throws Exception {
        // Port 0 lets the OS choose a free port, and port() reads it back for both the request
        // URLs and the redirect Location.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ad", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            // The body echoes the query and the header, so query w=320 with header 7 gives "ad
            // w=320 7". A request with no query echoes the word null in that place.
            byte[] body = ("ad " + query + " " + exchange.getRequestHeaders().getFirst("X-Id")).getBytes(StandardCharsets.UTF_8);
            // Sends a fixed-length 200, so the client reads exactly body.length bytes.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/moved", exchange -> {
            // An absolute Location back to this same server, so a followed redirect reaches /ad
            // with hop=1 as its query.
            exchange.getResponseHeaders().add("Location", "http://127.0.0.1:" + port() + "/ad?hop=1");
            // A length of -1 means no body, and close ends the exchange because no response stream
            // is written.
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        server.createContext("/bad-redirect", exchange -> {
            // A non-HTTP target. The test expects the 302 itself to come back as an error rather
            // than be followed.
            exchange.getResponseHeaders().add("Location", "ftp://elsewhere/ad");
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        server.createContext("/empty", exchange -> {
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.createContext("/missing", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private int port() {
        return server.getAddress().getPort();
    }

    private void fetch(String path, HashMap options) {
        // The default parser reads the whole response body as one UTF-8 string.
        fetch(path, options, connection -> new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    private void fetch(String path, HashMap options, ResponseParser parser) {
        FetchCallback callback = new FetchCallback();
        callback.callback = new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                delivered.add(result);
            }

            @Override
            public void onError(AdError2 error) {
                delivered.add(error);
            }
        };
        // Unconfined dispatchers run the work on the calling thread until it suspends.
        callback.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        callback.defaults = new Defaults(LazyKt.lazyOf(Dispatchers.getUnconfined()));
        // The callback's fallback error. Tests expect this exact object for an empty response and
        // for a null parser.
        callback.error = noResult;
        HashMap<String, String> headers = new HashMap<>();
        // Every request carries X-Id 7, which /ad echoes as the last word of its body.
        headers.put("X-Id", "7");
        UrlFetcher fetcher = new UrlFetcher("http://127.0.0.1:" + port() + path, headers, options, parser, callback);
        new FetchTask(fetcher).execute();
    }

    @Test
    public void okResponseIsParsedAndDelivered() {
        HashMap<String, String> options = new HashMap<>();
        options.put("w", "320");
        fetch("/ad", options);
        assertEquals(List.of("ad w=320 7"), delivered);
    }

    @Test
    public void redirectIsFollowedOnlyToAValidTarget() {
        fetch("/moved", null);
        // The hop=1 query shows the redirect was followed, and the trailing 7 shows the X-Id
        // header was sent again on the second request.
        assertEquals(List.of("ad hop=1 7"), delivered);

        delivered.clear();
        fetch("/bad-redirect", null);
        // Only the prefix is checked, so any text after the status code may vary.
        assertTrue(((AdError2) delivered.get(0)).getMessage().startsWith("Server response code - 302 "));
    }

    @Test
    public void emptyAndFailedResponsesAreErrors() {
        fetch("/empty", null);
        // A 204 gives the fallback error, not a message built from the status code.
        assertSame(noResult, delivered.get(0));
        fetch("/missing", null);
        // The list is not cleared, so this result sits at index 1. The message holds both the code
        // and its reason phrase.
        assertEquals("Server response code - 404 Not Found", ((AdError2) delivered.get(1)).getMessage());
    }

    @Test
    public void aMissingOrFailingParserGivesAnError() {
        // With no parser there is nothing to build a result from, and the fallback error is
        // delivered.
        fetch("/ad", null, null);
        assertSame(noResult, delivered.get(0));
        fetch("/ad", null, connection -> {
            throw new IllegalStateException("bad body");
        });
        // An exception thrown by the parser is wrapped, so the delivered error keeps it as its
        // cause.
        assertEquals("bad body", ((AdError2) delivered.get(1)).getCause().getMessage());
    }
}
