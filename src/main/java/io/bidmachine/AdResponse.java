/*
 * Holds one auction bid's id, price and request parameters, with a mutable status and cached and
 * shown flags. AdRequest attaches itself when it builds a response from a bid payload.
 * expireAdRequests then tells each attached request to notify its listeners of expiry, and
 * detachAdRequest or clearAdRequestList drop requests.
 */
package io.bidmachine;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import errors.ErrorDetails;

/**
 * An auction's response: its id, price and parameters, whether it is cached, shown, free or busy,
 * and the requests it serves.
 */
public final class AdResponse {
    public final String responseId;
    private final double price;
    private final AdRequestParameters adRequestParameters;
    /**
     * Copy-on-write, so a request can detach while expireAdRequests is looping; the loop keeps
     * going over the list as it was when it began.
     */
    private final List<AdRequest> adRequests = new CopyOnWriteArrayList<>();
    /**
     * Starts as Idle, and only setStatus changes it; volatile lets readers on other threads see
     * each change.
     */
    private volatile AdResponseStatus status = AdResponseStatus.Idle;
    private volatile boolean cached;
    public volatile boolean shown;

    public AdResponse(String responseId, double price, AdRequestParameters adRequestParameters) {
        this.responseId = responseId;
        this.price = price;
        this.adRequestParameters = adRequestParameters;
    }

    public boolean wasShown() {
        return shown;
    }

    public AdRequestParameters getAdRequestParameters() {
        return adRequestParameters;
    }

    public AdResponseStatus getStatus() {
        return status;
    }

    public void setStatus(AdResponseStatus status) {
        this.status = status;
    }

    public double getPrice() {
        return price;
    }

    public void setCached(boolean cached) {
        this.cached = cached;
    }

    public void attachAdRequest(AdRequest adRequest) {
        adRequests.add(adRequest);
    }

    public void detachAdRequest(AdRequest adRequest) {
        adRequests.remove(adRequest);
    }

    /** Tells each request it serves that it expired. */
    public void expireAdRequests(ErrorDetails error) {
        for (AdRequest adRequest : adRequests) {
            adRequest.processExpired();
        }
    }

    public void clearAdRequestList() {
        adRequests.clear();
    }

    @Override
    public String toString() {
        return "AdResponse(" + responseId + ", " + price + ", " + status + (cached ? ", cached" : "") + ")";
    }
}
