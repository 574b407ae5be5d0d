package app.net;

import org.chromium.net.CronetException;
import org.chromium.net.ExperimentalUrlRequest;
import org.chromium.net.UrlRequest;

import java.net.HttpURLConnection;
import java.nio.channels.ReadableByteChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A URL request run over HttpURLConnection. States: 0 not started, 1 started, 2 redirect
 * received, 3 awaiting a redirect's follow, 4 awaiting a read, 5 reading, 6 failed, 7 complete,
 * 8 cancelled.
 */
public final class NetRequest extends ExperimentalUrlRequest {
    public final NetEngine engine;
    public final Executor executor;
    public final String method;
    public final List headers;
    public final AsyncCallbackAdapter callbackHandler;
    public final AtomicInteger state = new AtomicInteger(0);
    public final List<String> urlChain = new ArrayList<>();
    /** The URL the request is at, redirects included. */
    public String url;
    /** Where the last redirect points, once it is resolved. */
    public String redirectUrl;
    public ReadableByteChannel channel;
    public int counter;
    public OutputSink outputSink;
    public HttpURLConnection connection;
    public org.chromium.net.UrlResponseInfo responseInfo;

    public NetRequest(NetEngine engine, String url, UrlRequest.Callback callback, Executor executor, String method,
                      List headers) {
        this.engine = engine;
        this.url = url;
        this.executor = executor;
        this.method = method;
        this.headers = headers;
        this.callbackHandler = new AsyncCallbackAdapter(this, callback);
    }

    @Override
    public void start() {
        engine.activeRequests.incrementAndGet();
        if (state.compareAndSet(0, 1)) {
            new ConnectionTask(this, 3).run();
        }
    }

    /** Runs the named task on the request's executor; a refused task fails the request. */
    public void runTask(String name, Runnable task) {
        try {
            executor.execute(task);
        } catch (RejectedExecutionException e) {
            fail(new CronetWrapperException("Exception posting task " + name + " to executor", e));
        }
    }

    /** Moves from state from to state to and runs then; from any other state nothing happens. */
    public void transitionState(int from, int to, Runnable then) {
        if (state.compareAndSet(from, to)) {
            then.run();
        }
    }

    /** Runs the named step on the executor; a failure inside it fails the request. */
    public void executeStep(String name, Runnable step) {
        runTask(name, () -> {
            try {
                step.run();
            } catch (RuntimeException e) {
                fail(new CallbackFailure("Exception in step " + name, e));
            }
        });
    }

    /** An exception thrown by the app's callback fails the request. */
    public static void reportCallbackException(NetRequest request, String method, Exception e) {
        request.fail(new CallbackFailure("Exception received from UrlRequest.Callback." + method, e));
    }

    /** Ends the request with error, unless it has ended already, and tells the callback. */
    public void fail(CronetException error) {
        int old;
        do {
            old = state.get();
            if (old >= 6) {
                return;
            }
        } while (!state.compareAndSet(old, 6));
        runTask("closeResponseChannel", new ConnectionTask(this, 0));
        runTask("closeConnection", new ConnectionTask(this, 2));
        runTask("onFailed", () -> {
            callbackHandler.callback.onFailed(this, null, error);
            engine.activeRequests.decrementAndGet();
        });
    }
}
