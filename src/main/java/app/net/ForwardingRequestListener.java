/*
 * Wraps another request-finished listener and forwards both its executor and every
 * finished-request notice to it.
 */
package app.net;

import java.util.concurrent.Executor;

import org.chromium.net.RequestFinishedInfo;

public final class ForwardingRequestListener extends RequestFinishedInfo.Listener {

    public final RequestFinishedInfo.Listener delegate;

    /**
     * Reads the delegate's executor for the superclass constructor, so a null delegate fails here.
     */
    public ForwardingRequestListener(RequestFinishedInfo.Listener delegate) { super(delegate.getExecutor()); this.delegate = delegate; }

    @Override public final Executor getExecutor() { return delegate.getExecutor(); }

    @Override public final void onRequestFinished(RequestFinishedInfo info) { delegate.onRequestFinished(info); }
}
