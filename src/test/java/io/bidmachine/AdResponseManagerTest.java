/*
 * Covers AdResponseManager.acquireResponse, which picks a cached response for request parameters,
 * and getIdleResponses. Responses are added straight into the singleton's shared list. The @After
 * method clears that list and the static placement controls so that state can't leak from one test
 * to the next.
 */
package io.bidmachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import io.bidmachine.protobuf.AdCachePlacementControl;

import java.util.List;

import org.junit.After;
import org.junit.Test;

/** The cached ad-response pick. */
public class AdResponseManagerTest {
    private final AdResponseManager manager = AdResponseManager.getInstance();

    /**
     * The status is set after construction so a response can start Busy or Idle as each test
     * needs. The response is returned for later checks.
     */
    private AdResponse add(String id, double price, AdsType type, AdResponseStatus status) {
        AdResponse response = new AdResponse(id, price, new AdRequestParameters(type, 0, null));
        response.setStatus(status);
        manager.responses.add(response);
        return response;
    }

    @After
    public void clearControls() {
        AdResponseManager.placementControls.clear();
        manager.responses.clear();
    }

    @Test
    public void takesTheHighestPricedMatchingIdleResponse() {
        add("low", 1.0, AdsType.Banner, AdResponseStatus.Idle);
        AdResponse best = add("best", 3.0, AdsType.Banner, AdResponseStatus.Idle);
        add("other type", 9.0, AdsType.Native, AdResponseStatus.Idle);
        add("shown", 8.0, AdsType.Banner, AdResponseStatus.Idle).shown = true;
        add("mid", 2.0, AdsType.Banner, AdResponseStatus.Idle);

        // Among Idle Banner responses that have not been shown, "best" at 3.0 wins. "other type"
        // is Native, and "shown" is passed over despite its 8.0.
        assertSame(best, manager.acquireResponse(new AdRequestParameters(AdsType.Banner, 0, null)));
        assertEquals(AdResponseStatus.Busy, best.getStatus());
        // The response taken becomes Busy and moves to the end of the list.
        assertSame(best, manager.responses.get(manager.responses.size() - 1));
        List<AdResponse> idle = manager.getIdleResponses(new AdRequestParameters(AdsType.Banner, 0, null));
        assertEquals(List.of("shown", "mid"), idle.stream().map(r -> r.responseId).toList());
    }

    @Test
    public void theRetainLimitReleasesTheFirstBusyResponseWhichWinsTies() {
        AdResponse first = add("first", 2.0, AdsType.Banner, AdResponseStatus.Busy);
        add("second", 5.0, AdsType.Banner, AdResponseStatus.Busy);
        add("idle", 2.0, AdsType.Banner, AdResponseStatus.Idle);

        // With no placement control, a release frees "first" back to Idle but leaves "second".
        // "first" then ties with "idle" at 2.0 and wins as the earlier entry.
        assertSame(first, manager.acquireResponse(new AdRequestParameters(AdsType.Banner, 0, null)));

        // With maxRetainCount 3 and three responses cached, nothing is released, so the only Idle
        // response is taken.
        AdResponseManager.placementControls.put("banner", AdCachePlacementControl.newBuilder().setMaxRetainCount(3).build());
        assertEquals("idle", manager.acquireResponse(new AdRequestParameters(AdsType.Banner, 0, null)).responseId);
    }

    @Test
    public void aResponseUnderThePriceFloorIsNotTakenButTheReleaseStays() {
        AdResponse first = add("first", 1.0, AdsType.Interstitial, AdResponseStatus.Busy);
        add("second", 1.5, AdsType.Interstitial, AdResponseStatus.Busy);

        // The floor of 2.0 is above both prices, so nothing is returned. The first busy response
        // has still been released to Idle.
        assertNull(manager.acquireResponse(new AdRequestParameters(AdsType.Interstitial, 2.0, null)));
        assertEquals(AdResponseStatus.Idle, first.getStatus());
    }
}
