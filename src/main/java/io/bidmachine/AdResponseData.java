/*
 * Flattens one winning bid into a fixed summary for callers. The fields come from the OpenRTB
 * seatbid and bid, the AdCOM ad, the network adapter and an optional extension: ids, seat, price,
 * deal, custom and client parameter maps, and the creative format. The format is inferred from the
 * ad's display or video content. Both maps are always fresh HashMaps and never null, so readers
 * need no null checks. toString gives a one-line log form.
 */
package io.bidmachine;

import android.text.TextUtils;

import com.explorestack.protobuf.adcom.Ad;
import com.explorestack.protobuf.openrtb.Response;

import io.bidmachine.protobuf.AdExtension;
import io.bidmachine.protobuf.headerbidding.HeaderBiddingAd;

import java.util.HashMap;
import java.util.Map;

import models.AuctionResult;

public final class AdResponseData implements AuctionResult {

    public final HashMap<String, String> clientParams;
    public final HashMap<String, String> customParams;
    public final String bidId;
    public final String seat;
    public final String creativeId;
    public final String campaignId;
    public final String adapterKey;
    public final String deal;
    public final CreativeFormat format;
    public final double price;

    public AdResponseData(AdsType adsType,
                          Response.Seatbid seatbid,
                          Response.Seatbid.Bid headerBiddingBid,
                          Ad ad,
                          NetworkAdapter networkAdapter,
                          AdExtension adExtension) {
        // Bid id, price, deal and campaign id come from the bid, while the creative id comes from
        // the ad.
        this.bidId = headerBiddingBid.getId();
        this.seat = seatbid.getSeat();
        this.price = headerBiddingBid.getPrice();
        this.deal = headerBiddingBid.getDeal();
        this.creativeId = ad.getId();
        this.campaignId = headerBiddingBid.getCid();
        if (ad.getAdomainCount() > 0) {
            String[] list = ad.getAdomainList().toArray(new String[0]);
        }
        // A null extension leaves the map empty, and any exception while copying is swallowed, so
        // a bad extension never fails construction.
        HashMap<String, String> customParams = new HashMap<>();
        try {
            if (adExtension != null) {
                customParams.putAll(adExtension.getCustomParamsMap());
            }
        } catch (Exception ignored) {
        }
        this.customParams = customParams;
        this.adapterKey = networkAdapter.getKey();
        // Client params come from the header-bidding ad that the ads type extracts; a null ad or a
        // null map leaves the map empty.
        HeaderBiddingAd headerBiddingAd = adsType.obtainHeaderBiddingAd(ad);
        HashMap<String, String> clientParams = new HashMap<>();
        if (headerBiddingAd != null) {
            Map<String, String> clientParamMap = headerBiddingAd.getClientParamsMap();
            if (clientParamMap != null) {
                clientParams.putAll(clientParamMap);
            }
        }
        this.clientParams = clientParams;
        // Display takes precedence over video. A display with a banner or a non-empty adm is
        // Banner; otherwise a display with a native object is Native. Example: an empty adm plus a
        // native object gives Native. A display with neither stays null even when video is
        // present, and an ad with neither display nor video stays null.
        CreativeFormat format = null;
        if (ad.hasDisplay()) {
            Ad.Display display = ad.getDisplay();
            if (display.hasBanner() || !TextUtils.isEmpty(display.getAdm())) {
                format = CreativeFormat.Banner;
            } else if (display.hasNative()) {
                format = CreativeFormat.Native;
            }
        } else if (ad.hasVideo()) {
            format = CreativeFormat.Video;
        }
        this.format = format;
    }

    @Override
    public String toString() {
        return "id=" + bidId + ", demandSource=" + seat + ", price=" + price + ", creativeId=" + creativeId + ", cid=" + campaignId;
    }
}
