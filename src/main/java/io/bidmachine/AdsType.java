package io.bidmachine;

import com.explorestack.protobuf.adcom.Ad;
import com.google.protobuf.Any;
import com.google.protobuf.InvalidProtocolBufferException;

import io.bidmachine.protobuf.headerbidding.HeaderBiddingAd;

import java.util.Locale;

/**
 * The kinds of ad the SDK requests.
 */
public enum AdsType {
    Banner,
    Interstitial,
    Rewarded,
    Native;

    /** The name placements of this kind are known by. */
    public String getName() {
        return name().toLowerCase(Locale.ROOT);
    }

    /** The header-bidding ad among the ad's extensions, or null. */
    public HeaderBiddingAd obtainHeaderBiddingAd(Ad ad) {
        for (Any ext : ad.getExtList()) {
            if (ext.is(HeaderBiddingAd.class)) {
                try {
                    return ext.unpack(HeaderBiddingAd.class);
                } catch (InvalidProtocolBufferException e) {
                    return null;
                }
            }
        }
        return null;
    }
}
