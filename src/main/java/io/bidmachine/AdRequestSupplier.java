/*
 * Defers a BidMachineFetcher call on one stored request until get is invoked. Mode 0 prepares the
 * result; every other mode, including negatives, prepares the request.
 */
package io.bidmachine;

import functions.ValueSupplier;

public final class AdRequestSupplier implements ValueSupplier {

    public final AdRequest request;
    public final int mode;

    public AdRequestSupplier(AdRequest request, int mode) {
        this.mode = mode;
        this.request = request;
    }

    @Override
    public Object get() {
        Object localTask;
        switch (mode) {
            case 0: {
                localTask = BidMachineFetcher.prepareResult(request);
                break;
            }
            default: {
                localTask = BidMachineFetcher.prepareRequest(request);
                break;
            }
        }
        return localTask;
    }
}
