package io.bidmachine;

import android.content.Context;

import com.explorestack.protobuf.adcom.Ad;
import com.explorestack.protobuf.openrtb.Response;

import io.bidmachine.protobuf.RequestExtension;
import io.bidmachine.protobuf.ResponsePayload;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import errors.ErrorDetails;
import models.AuctionResult;
import tracking.TrackingObject;
import utils.CoreUtils;
import utils.Logger;

/**
 * An ad request: it runs an auction, or takes a bid payload given in advance, and tells its
 * listeners of the result. A request that outlives its timeout fails.
 */
public class AdRequest {
    public final AdRequestParameters adRequestParameters;
    public final TrackingObject trackingObject = new BidMachineTrackingObject();
    public final AtomicBoolean isApiRequestCanceled = new AtomicBoolean();
    public final AtomicBoolean isApiRequestCompleted = new AtomicBoolean();
    public final List<AdRequestListener> listeners = new CopyOnWriteArrayList<>();
    public final long timeOutMs;
    public AdResponse adResponse;
    public volatile AuctionResult auctionResult;
    private final Runnable timeOutTask = () -> processRequestFail(ErrorDetails.fromMessage("Ad request timed out"));

    /** Adds the SDK's own state to a request's extension. */
    public static void fillExtension(u1_2 sdk, RequestExtension.Builder extension) {
        extension.setInitialized(sdk.initialized);
    }

    public AdRequest(AdRequestParameters adRequestParameters, long timeOutMs) {
        this.adRequestParameters = adRequestParameters;
        this.timeOutMs = timeOutMs;
    }

    /** Cancels the auction call under way, if any. */
    public void cancel() {
        isApiRequestCanceled.set(true);
    }

    public void subscribeTimeOut() {
        if (timeOutMs > 0) {
            CoreUtils.mainHandler.postDelayed(timeOutTask, timeOutMs);
        }
    }

    public void unsubscribeTimeOut() {
        CoreUtils.mainHandler.removeCallbacks(timeOutTask);
    }

    public void log(Object message) {
        Logger.logMessage(message);
    }

    /** Takes the first bid of the payload as the auction's result; a payload without one fails. */
    public void processBidPayload(ResponsePayload payload) throws Exception {
        Response response = payload.getResponse();
        if (response.getSeatbidCount() == 0 || response.getSeatbid(0).getBidCount() == 0) {
            processRequestFail(ErrorDetails.fromMessage("No fill"));
            return;
        }
        Response.Seatbid seatbid = response.getSeatbid(0);
        Response.Seatbid.Bid bid = seatbid.getBid(0);
        Ad ad = bid.getMedia().unpack(Ad.class);
        AuctionResult result = new AdResponseData(adRequestParameters.getAdsType(), seatbid, bid, ad,
                new NetworkAdapter(seatbid.getSeat()), null);
        adResponse = new AdResponse(bid.getId(), bid.getPrice(), adRequestParameters);
        adResponse.attachAdRequest(this);
        complete();
        auctionResult = result;
        trackingObject.trackEvent(TrackEventType.AuctionRequest, startTime(), System.currentTimeMillis(),
                adRequestParameters.getAdsType(), null, null);
        for (AdRequestListener listener : listeners) {
            listener.onRequestSuccess(this, result);
        }
    }

    /** Sends the request to the auction; there is no auction server here, so it fails as no fill. */
    public void processRequestObject(Context context) {
        processRequestFail(ErrorDetails.fromMessage("No fill"));
    }

    public void processRequestFail(ErrorDetails error) {
        complete();
        trackingObject.trackEvent(TrackEventType.AuctionRequest, startTime(), System.currentTimeMillis(),
                adRequestParameters.getAdsType(), null, error);
        for (AdRequestListener listener : listeners) {
            listener.onRequestFailed(this, error);
        }
    }

    /** The response this request holds expired. */
    public void processExpired() {
        for (AdRequestListener listener : listeners) {
            listener.onRequestExpired(this);
        }
    }

    private void complete() {
        isApiRequestCompleted.set(true);
        unsubscribeTimeOut();
    }

    private long startTime() {
        Long start = trackingObject.startTimes.get(TrackEventType.AuctionRequest);
        return start != null ? start : System.currentTimeMillis();
    }

    /** Told of an ad request's result. */
    public interface AdRequestListener {
        void onRequestSuccess(AdRequest adRequest, AuctionResult result);

        void onRequestFailed(AdRequest adRequest, ErrorDetails error);

        void onRequestExpired(AdRequest adRequest);
    }
}
