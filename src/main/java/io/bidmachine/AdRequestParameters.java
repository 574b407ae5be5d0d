package io.bidmachine;

import io.bidmachine.protobuf.ResponsePayload;

/**
 * What an ad request asks for: its ads type and price floor, and a bid payload given in advance,
 * if any.
 */
public final class AdRequestParameters {
    private final AdsType adsType;
    private final double priceFloor;
    private final ResponsePayload bidPayload;

    public AdRequestParameters(AdsType adsType, double priceFloor, ResponsePayload bidPayload) {
        this.adsType = adsType;
        this.priceFloor = priceFloor;
        this.bidPayload = bidPayload;
    }

    public AdsType getAdsType() {
        return adsType;
    }

    public ResponsePayload getBidPayload() {
        return bidPayload;
    }

    /** A response to the other parameters serves these when it is for the same ads type. */
    public boolean isParametersMatched(AdRequestParameters other) {
        return other != null && other.adsType == adsType;
    }

    public boolean isPricePassedByPriceFloor(double price) {
        return price >= priceFloor;
    }
}
