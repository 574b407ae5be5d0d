// Stand-in: the ad SDK's ad unit: closed once its loader closes; handle is its running request.
package adloader;

import app.ads.AdRequestHandle;

public final class AdUnit {
    public boolean closed;
    public AdRequestHandle handle;
    public String requestId;
    public Object pending;

    public void markClosed(boolean closed) {
        this.closed = closed;
    }
}
