/*
 * Restarts an ad request on whatever thread runs it. It first tears down the previous attempt: it
 * cancels it, drops its timeout and detaches its response. It then resets the completion flags,
 * arms a new timeout, and logs and tracks the auction start. Finally it uses a preset bid payload
 * if there is one, or builds a request from the context. Any Throwable is turned into a request
 * failure.
 */
package io.bidmachine;

import android.content.Context;

import errors.ErrorDetails;

import io.bidmachine.protobuf.ResponsePayload;
import logging.RequestLogMessage;
import utils.Logger;

public final class AdRequestStarter implements Runnable {

    public final Context context;
    public final AdRequest adRequest;

    public AdRequestStarter(final AdRequest adRequest, final Context context) {
        this.adRequest = adRequest;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            // Teardown comes before the flag reset and subscribeTimeOut, so the new timeout and
            // flags belong only to this attempt.
            adRequest.cancel();
            adRequest.unsubscribeTimeOut();
            if (adRequest.adResponse != null) {
                // Detaching and nulling the old response keeps the new auction from reusing the
                // previous result.
                adRequest.adResponse.detachAdRequest(adRequest);
                adRequest.adResponse = null;
            }
            adRequest.isApiRequestCanceled.set(false);
            adRequest.isApiRequestCompleted.set(false);
            adRequest.subscribeTimeOut();
            adRequest.log(new RequestLogMessage(7));
            adRequest.trackingObject.eventStart(TrackEventType.AuctionRequest);

            // A non-null payload means the bid result is already supplied, so no request object is
            // built.
            ResponsePayload responsePayload = adRequest.adRequestParameters.getBidPayload();
            if (responsePayload != null) {
                adRequest.processBidPayload(responsePayload);
            } else {
                adRequest.processRequestObject(context);
            }
        } catch (Throwable t) {
            Logger.logError(t);
            adRequest.processRequestFail(ErrorDetails.fromThrowable("Exception loading ad request", t));
        }
    }
}
