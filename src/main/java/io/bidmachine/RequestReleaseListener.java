/*
 * Ignores success and failure and reacts only to expiry, handing the expired request to
 * BidMachineFetcher to release.
 */
package io.bidmachine;

import errors.ErrorDetails;
import models.AuctionResult;

public final class RequestReleaseListener implements AdRequest.AdRequestListener {

    @Override
    public void onRequestSuccess(AdRequest adRequest, AuctionResult ad) {

    }

    @Override
    public void onRequestFailed(AdRequest adRequest, ErrorDetails error) {

    }

    @Override
    public void onRequestExpired(AdRequest adRequest) {
        BidMachineFetcher.release(adRequest);
    }
}
