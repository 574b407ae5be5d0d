/*
 * Tests a request engine that drives Cronet-style UrlRequest callbacks. NetEngine builds
 * NetRequest objects whose state field decides which callbacks may still run. ConnectionTask steps
 * count, close the channel or shut the output and connection, and fail ends a request only once.
 * Other tests check adapters from the platform android.net.http types to Cronet callbacks and
 * listeners, thread traffic tags and DNS option setters. Requests use Runnable::run as executor,
 * so callbacks run on the calling thread and Recorder sees them in order.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.TrafficStats;
import android.net.http.DnsOptions;
import android.net.http.HeaderBlock;

import org.chromium.net.CronetException;
import org.chromium.net.RequestFinishedInfo;
import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.Pipe;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RequestEngineTest {
    /** Keeps what each callback was told. */
    static class Recorder extends UrlRequest.Callback {
        final List<String> calls = new ArrayList<>();
        /**
         * Only the redirect and read callbacks store info, so tests read it after one of those has
         * run.
         */
        UrlResponseInfo info;
        /**
         * Set only by onFailed, so it stays null unless the request failed.
         */
        CronetException error;

        @Override
        public void onRedirectReceived(UrlRequest request, UrlResponseInfo info, String newLocationUrl) {
            this.info = info;
            calls.add("redirect " + newLocationUrl);
        }

        @Override
        public void onResponseStarted(UrlRequest request, UrlResponseInfo info) {
            calls.add("started");
        }

        @Override
        public void onReadCompleted(UrlRequest request, UrlResponseInfo info, ByteBuffer byteBuffer) {
            this.info = info;
            calls.add("read " + byteBuffer.remaining());
        }

        @Override
        public void onFailed(UrlRequest request, UrlResponseInfo info, CronetException error) {
            this.error = error;
            calls.add("failed");
        }
    }

    private final Recorder recorder = new Recorder();

    private NetRequest newRequest(NetEngine engine) {
        // The cast gives tests access to the request's state, connection and other fields, and the
        // local port-1 URL is the only target used.
        return (NetRequest) engine.newUrlRequestBuilder_2("http://127.0.0.1:1/a", recorder, Runnable::run).build();
    }

    @Test
    public void callbackDeliveryRedirectsAndReadsOnlyFromTheReadingState() {
        NetRequest request = newRequest(new NetEngine());
        AsyncCallbackAdapter adapter = request.callbackHandler;
        // Kind 2 delivers the redirect along with the 302 response, which becomes the info the
        // callback sees.
        new CallbackDispatcher(2, adapter, new ResponseDetails("http://127.0.0.1:1/a", 302), "http://b/").runCallback();
        assertEquals(302, recorder.info.getHttpStatusCode());
        // State 5 is the reading state: the first read runs and moves state to 4, so the second
        // identical read is not delivered.
        request.state.set(5);
        new CallbackDispatcher(3, adapter, null, ByteBuffer.allocate(4)).runCallback();
        new CallbackDispatcher(3, adapter, null, ByteBuffer.allocate(4)).runCallback();
        assertEquals(List.of("redirect http://b/", "read 4"), recorder.calls);
        assertEquals(4, request.state.get());
    }

    @Test
    public void platformCallbackGetsWrappedInfoAndItsFailureRethrown() {
        PlatformCallbackAdapter adapter = new PlatformCallbackAdapter(null, recorder);
        new CallbackDispatcher(0, adapter, new PlatformInfo(), ByteBuffer.allocate(2)).run();
        assertEquals(201, recorder.info.getHttpStatusCode());
        assertEquals("http://p/", recorder.info.getUrl());
        IllegalStateException thrown = new IllegalStateException("boom");
        PlatformCallbackAdapter failing = new PlatformCallbackAdapter(null, new Recorder() {
            @Override
            public void onRedirectReceived(UrlRequest request, UrlResponseInfo info, String newLocationUrl) {
                throw thrown;
            }
        });
        // An exception thrown by the wrapped callback comes back as the same instance, not
        // wrapped.
        assertSame(thrown, assertThrows(IllegalStateException.class,
                () -> new CallbackDispatcher(1, failing, null, "http://q/").run()));
    }

    @Test
    public void connectionStepsOpenCountCloseAndDisconnect() throws IOException {
        NetEngine engine = new NetEngine();
        NetRequest request = newRequest(engine);
        // Start puts the URL first in urlChain, opens a connection and counts one active request
        // in the engine.
        request.start();
        assertEquals(List.of("http://127.0.0.1:1/a"), request.urlChain);
        assertNotNull(request.connection);
        assertEquals(1, engine.activeRequests.get());
        // Step 1 only increments the request's counter.
        new ConnectionTask(request, 1).run();
        assertEquals(1, request.counter);
        Pipe pipe = Pipe.open();
        request.channel = pipe.source();
        // Step 0 closes the channel and clears the field.
        new ConnectionTask(request, 0).run();
        assertNull(request.channel);
        assertFalse(pipe.source().isOpen());
        request.outputSink = new OutputSink(pipe.sink());
        // Step 2 marks the sink closed, closes its pipe end and drops the connection, and running
        // it again does not throw.
        new ConnectionTask(request, 2).run();
        new ConnectionTask(request, 2).run();
        assertTrue(request.outputSink.closed.get());
        assertFalse(pipe.sink().isOpen());
        assertNull(request.connection);
    }

    @Test
    public void failureEndsTheRequestOnceWithTheCallbackFailure() {
        NetEngine engine = new NetEngine();
        NetRequest request = newRequest(engine);
        request.start();
        RuntimeException cause = new RuntimeException("provider");
        request.fail(new CallbackFailure("Exception received from UploadDataProvider", cause));
        // The second failure is ignored: onFailed runs once and its exception carries the first
        // cause. State ends at 6 with the connection cleared and the engine's active count back to
        // 0.
        request.fail(new CallbackFailure("again", cause));
        assertEquals(List.of("failed"), recorder.calls);
        assertSame(cause, recorder.error.getCause());
        assertEquals(6, request.state.get());
        assertNull(request.connection);
        assertEquals(0, engine.activeRequests.get());
    }

    @Test
    public void guardedStepFailureFailsTheRequest() {
        NetRequest request = newRequest(new NetEngine());
        request.state.set(1);
        // The IOException from the guarded body is wrapped in a CronetWrapperException and handed
        // to onFailed with the IOException as its cause.
        new GuardedTask(request, () -> {
            throw new IOException("down");
        }, 2).run();
        assertTrue(recorder.error instanceof CronetWrapperException);
        assertEquals("down", recorder.error.getCause().getMessage());
    }

    @Test
    public void platformEngineAsCronetForwardsStreamsListenersTagsAndOptions() {
        List<RequestFinishedInfo> finished = new ArrayList<>();
        RequestFinishedInfo.Listener delegate = new RequestFinishedInfo.Listener(Runnable::run) {
            @Override
            public void onRequestFinished(RequestFinishedInfo info) {
                finished.add(info);
            }
        };
        ForwardingRequestListener listener = new ForwardingRequestListener(delegate);
        PlatformStream stream = new PlatformStream();
        WrappedBidiStream wrapped = new WrappedBidiStream(stream, listener, "http://s/", null);
        // The wrapper forwards start, write with its end-of-stream flag and cancel to the platform
        // stream in that order.
        wrapped.start();
        wrapped.write(ByteBuffer.allocate(1), true);
        wrapped.cancel();
        assertEquals(List.of("start", "write true", "cancel"), stream.calls);
        CronetWrapperException error = new CronetWrapperException("x", null);
        // reportFailure sends the delegate a RequestFinishedInfo carrying the given URL and the
        // same exception instance.
        wrapped.reportFailure(RequestFinishedInfo.FAILED, new ResponseDetails("http://s/", 500), error);
        assertEquals("http://s/", finished.get(0).getUrl());
        assertSame(error, finished.get(0).getException());

        int[] tagInside = new int[1];
        TrafficStats.setThreadStatsTag(3);
        // The tag is 9 only while the body runs, and the earlier thread tag 3 is back afterward.
        new TaggedRunnable(9, false, 0, () -> tagInside[0] = TrafficStats.getThreadStatsTag()).run();
        assertEquals(9, tagInside[0]);
        assertEquals(3, TrafficStats.getThreadStatsTag());

        DnsOptions.Builder dns = new DnsOptions.Builder();
        // Both setters pass their values straight to the platform DnsOptions builder, where the
        // built options read them back unchanged.
        HttpEngineOptions.setPersistHostCache(dns, DnsOptions.DNS_OPTION_ENABLED);
        HttpEngineOptions.setPersistHostCachePeriod(dns, Duration.ofSeconds(5));
        DnsOptions options = dns.build();
        assertEquals(DnsOptions.DNS_OPTION_ENABLED, options.getPersistHostCache());
        assertEquals(Duration.ofSeconds(5), options.getPersistHostCachePeriod());
    }

    /** The platform's response info, as a platform request would give it. */
    static final class PlatformInfo extends android.net.http.UrlResponseInfo {
        @Override public String getUrl() { return "http://p/"; }
        @Override public List<String> getUrlChain() { return List.of(getUrl()); }
        @Override public int getHttpStatusCode() { return 201; }
        @Override public String getHttpStatusText() { return "Created"; }
        @Override public HeaderBlock getHeaders() { return null; }
        @Override public boolean wasCached() { return false; }
        @Override public String getNegotiatedProtocol() { return "h2"; }
        @Override public long getReceivedByteCount() { return 0; }
    }

    /** A platform stream that keeps the calls made on it. */
    static final class PlatformStream extends android.net.http.BidirectionalStream {
        final List<String> calls = new ArrayList<>();

        @Override public String getHttpMethod() { return "POST"; }
        @Override public boolean hasTrafficStatsTag() { return false; }
        @Override public int getTrafficStatsTag() { return 0; }
        @Override public boolean hasTrafficStatsUid() { return false; }
        @Override public int getTrafficStatsUid() { return 0; }
        @Override public HeaderBlock getHeaders() { return null; }
        @Override public int getPriority() { return 0; }
        @Override public boolean isDelayRequestHeadersUntilFirstFlushEnabled() { return false; }
        @Override public void start() { calls.add("start"); }
        @Override public void read(ByteBuffer buffer) { calls.add("read"); }
        @Override public void write(ByteBuffer buffer, boolean endOfStream) { calls.add("write " + endOfStream); }
        @Override public void flush() { calls.add("flush"); }
        @Override public void cancel() { calls.add("cancel"); }
        @Override public boolean isDone() { return false; }
    }

    @Test
    public void aRedirectIsResolvedAgainstTheUrlAndHandedToTheCallback() {
        NetRequest request = newRequest(new NetEngine());
        request.state.set(2);
        // With state 2, the relative location /b/c resolves against the response URL and is stored
        // as redirectUrl. The state moves to 3 and the callback gets the absolute URL.
        new app.ads.placeholder.CallbackRunnable(2, request, "/b/c", new ResponseDetails("http://127.0.0.1:1/a", 302)).run();
        assertEquals("http://127.0.0.1:1/b/c", request.redirectUrl);
        assertEquals(3, request.state.get());
        assertEquals(List.of("redirect http://127.0.0.1:1/b/c"), recorder.calls);
        request.state.set(2);
        // A location without a leading slash resolves against the last directory of /b/c under
        // standard URL rules, so d gives /b/d in request.url.
        new app.ads.placeholder.CallbackRunnable(2, request, "d", new ResponseDetails("http://127.0.0.1:1/b/c", 302)).run();
        assertEquals("http://127.0.0.1:1/b/d", request.url);
    }
}
