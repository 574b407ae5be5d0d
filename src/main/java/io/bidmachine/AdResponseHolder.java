/*
 * Pairs a request id with its own named loader and a response listener that can be assigned after
 * construction.
 */
package io.bidmachine;

import callbacks.ResponseListener;
import common.NamedLoader;

public final class AdResponseHolder {

    public final NamedLoader loader = new NamedLoader("AdResponseLoader");
    public final String requestId;
    public ResponseListener listener;

    public AdResponseHolder(String requestId) {
        this.requestId = requestId;
    }
}
