/*
 * Checks how AdResponseData summarises a seat bid, a bid, a creative and an adapter. It covers the
 * toString text, the deal, the adapter key, the custom and client parameter maps, and the creative
 * format. The format rule is then tested on its own for display only, video only, and the two
 * together.
 */
package io.bidmachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.explorestack.protobuf.adcom.Ad;
import com.explorestack.protobuf.openrtb.Response;
import com.google.protobuf.Any;

import io.bidmachine.protobuf.AdExtension;
import io.bidmachine.protobuf.headerbidding.HeaderBiddingAd;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdResponseDataTest {
    /**
     * BID sets a deal and a cid so that the fields copied from it show up in the asserts.
     */
    private static final Response.Seatbid SEATBID = Response.Seatbid.newBuilder().setSeat("dsp").build();
    private static final Response.Seatbid.Bid BID = Response.Seatbid.Bid.newBuilder()
            .setId("b1").setPrice(1.5).setDeal("d").setCid("c").build();

    private static AdResponseData data(Ad ad) {
        // The extension argument is null here, so only the format is under test.
        return new AdResponseData(AdsType.Banner, SEATBID, BID, ad, new NetworkAdapter("gam"), null);
    }

    @Test
    public void auctionResultCopiesTheBidAndParams() {
        // Client params come from a HeaderBiddingAd packed into the ad's ext list, and custom
        // params come from the AdExtension argument.
        Ad ad = Ad.newBuilder().setId("cr").addAdomain("a.com")
                .setDisplay(Ad.Display.newBuilder().setAdm("<div/>"))
                .addExt(Any.pack(HeaderBiddingAd.newBuilder().putClientParams("k", "v").build())).build();
        AdResponseData data = new AdResponseData(AdsType.Banner, SEATBID, BID, ad, new NetworkAdapter("gam"),
                AdExtension.newBuilder().putCustomParams("x", "y").build());
        assertEquals("id=b1, demandSource=dsp, price=1.5, creativeId=cr, cid=c", data.toString());
        assertEquals("d", data.deal);
        assertEquals("gam", data.adapterKey);
        assertEquals(Map.of("x", "y"), data.customParams);
        assertEquals(Map.of("k", "v"), data.clientParams);
        // A display holding only adm, with no banner or native, still counts as Banner.
        assertEquals(CreativeFormat.Banner, data.format);
    }

    @Test
    public void formatComesFromDisplayOrVideo() {
        Ad.Display.Banner banner = Ad.Display.Banner.getDefaultInstance();
        assertEquals(CreativeFormat.Banner, data(Ad.newBuilder().setDisplay(Ad.Display.newBuilder().setBanner(banner)).build()).format);
        // A display holding native takes precedence over video, so the pair gives Native.
        assertEquals(CreativeFormat.Native, data(Ad.newBuilder().setDisplay(Ad.Display.newBuilder()
                .setNative(Ad.Display.Native.getDefaultInstance())).setVideo(Ad.Video.getDefaultInstance()).build()).format);
        assertEquals(CreativeFormat.Video, data(Ad.newBuilder().setVideo(Ad.Video.getDefaultInstance()).build()).format);
        // An empty display together with video yields null, not Video, so an empty display still
        // blocks the video format.
        assertNull(data(Ad.newBuilder().setDisplay(Ad.Display.getDefaultInstance()).setVideo(Ad.Video.getDefaultInstance()).build()).format);
    }
}
