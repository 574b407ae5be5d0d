/*
 * Presents a platform android.net.http BidirectionalStream as a Cronet
 * ExperimentalBidirectionalStream, and each stream method simply forwards to the wrapped stream.
 * reportFailure passes the stored listener, url and headers, the error code and details, and the
 * exception to RequestReporter, with null for the fourth argument.
 */
package app.net;

import android.net.http.BidirectionalStream;

import java.nio.ByteBuffer;
import java.util.Collection;

import org.chromium.net.CronetException;
import org.chromium.net.ExperimentalBidirectionalStream;
import org.chromium.net.RequestFinishedInfo;

public final class WrappedBidiStream extends ExperimentalBidirectionalStream {
    public final RequestFinishedInfo.Listener listener;
    public final BidirectionalStream stream;
    /**
     * The url and headers are not used by any stream operation; they are kept only so
     * reportFailure can include them in its report.
     */
    public final Collection headers;
    public final String url;

    public WrappedBidiStream(BidirectionalStream stream, RequestFinishedInfo.Listener listener, String url, Collection headers) {
        this.stream = stream;
        this.listener = listener;
        this.url = url;
        this.headers = headers;
    }

    public void reportFailure(int errorCode, ResponseDetails error, CronetException e) {
        RequestReporter.report(listener, url, headers, null, errorCode, error, e);
    }

    @Override
    public void cancel() {
        stream.cancel();
    }

    @Override
    public void flush() {
        stream.flush();
    }

    @Override
    public boolean isDone() {
        return stream.isDone();
    }

    @Override
    public void read(ByteBuffer buffer) {
        stream.read(buffer);
    }

    @Override
    public void start() {
        stream.start();
    }

    @Override
    public void write(ByteBuffer buffer, boolean endOfStream) {
        stream.write(buffer, endOfStream);
    }
}
