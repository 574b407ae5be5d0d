/*
 * Tests AdRequestStarter, which starts an ad request whose parameters already hold a response
 * payload. It also tests AdRequestSupplier, whose kind 0 returns targeting values and kind 1
 * registers the request in the fetcher's set. The helper builds a request with one seat bid and a
 * listener that records success, failure or expiry into results, so each test reads the outcome
 * from results.get(0). One test follows a request from start through registration to expiry. The
 * other shows that a payload which can't be parsed becomes a failure, not an exception.
 */
package io.bidmachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.explorestack.protobuf.adcom.Ad;
import com.explorestack.protobuf.openrtb.Response;
import com.google.protobuf.Any;

import io.bidmachine.protobuf.ResponsePayload;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import errors.ErrorDetails;
import models.AuctionResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdRequestStarterTest {
    private final List<Object> results = new ArrayList<>();

    /**
     * The bid's media is the Any passed in. A packed Ad supplies the creative, and any other
     * packed type makes unpacking fail.
     */
    private AdRequest request(Any media) {
        Response.Seatbid.Bid bid = Response.Seatbid.Bid.newBuilder().setId("b1").setPrice(2.0).setMedia(media).build();
        ResponsePayload payload = ResponsePayload.newBuilder().setResponse(Response.newBuilder()
                .addSeatbid(Response.Seatbid.newBuilder().setSeat("dsp").addBid(bid))).build();
        AdRequest request = new AdRequest(new AdRequestParameters(AdsType.Interstitial, 1.0, payload), 0);
        request.listeners.add(new AdRequest.AdRequestListener() {
            public void onRequestSuccess(AdRequest adRequest, AuctionResult result) {
                results.add(result);
            }

            public void onRequestFailed(AdRequest adRequest, ErrorDetails error) {
                results.add(error);
            }

            public void onRequestExpired(AdRequest adRequest) {
                results.add("expired");
            }
        });
        return request;
    }

    @Test
    public void startTakesThePresetPayloadAndExpiryReleasesTheRequest() {
        AdRequest request = request(Any.pack(Ad.newBuilder().setId("cr").build()));
        // The canceled flag is set first so the test can show that starting clears it.
        request.isApiRequestCanceled.set(true);
        new AdRequestStarter(request, RuntimeEnvironment.getApplication()).run();
        assertFalse(request.isApiRequestCanceled.get());
        assertTrue(request.isApiRequestCompleted.get());
        assertNotNull(request.trackingObject.startTimes.get(TrackEventType.AuctionRequest));
        // creativeId comes from the packed Ad, and cid is empty because the bid sets none.
        assertEquals("id=b1, demandSource=dsp, price=2.0, creativeId=cr, cid=", results.get(0).toString());
        // Kind 0 returns the bid id and the price as strings, under bm_id and bm_pf.
        assertEquals(Map.of("bm_id", "b1", "bm_pf", "2.0"), new AdRequestSupplier(request, 0).get());

        new AdRequestSupplier(request, 1).get();
        assertTrue(BidMachineFetcher.requests.contains(request));
        // Added before expiry, RequestReleaseListener removes the request from the fetcher's set
        // and marks it canceled when expiry is reported.
        request.listeners.add(new RequestReleaseListener());
        request.adResponse.expireAdRequests(null);
        assertFalse(BidMachineFetcher.requests.contains(request));
        assertTrue(request.isApiRequestCanceled.get());
    }

    @Test
    public void aThrowBecomesARequestFailure() {
        // A packed ResponsePayload is not an Ad, so unpacking throws
        // InvalidProtocolBufferException. The starter must turn that into a failure whose origin
        // message names the exception.
        AdRequest request = request(Any.pack(ResponsePayload.getDefaultInstance()));
        new AdRequestStarter(request, RuntimeEnvironment.getApplication()).run();
        ErrorDetails error = (ErrorDetails) results.get(0);
        assertEquals("Exception loading ad request", error.message);
        assertTrue(error.origin.message.contains("InvalidProtocolBufferException"));
    }
}
