package app.network;

import app.ads.ClickTracking;

/** The SDK's callback for an ad shown in a view: rendering reports to it. */
public interface ViewAdCallback extends AdCallback, ClickTracking {
}
