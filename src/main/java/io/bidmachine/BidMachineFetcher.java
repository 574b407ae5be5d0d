package io.bidmachine;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps ad requests made for header bidding until they are released, and tells their result.
 */
public final class BidMachineFetcher {
    public static final Set<AdRequest> requests = ConcurrentHashMap.newKeySet();

    private BidMachineFetcher() {
    }

    /** Keeps the request, which is returned. */
    public static AdRequest prepareRequest(AdRequest adRequest) {
        requests.add(adRequest);
        return adRequest;
    }

    /** The request's result as header-bidding values (id and price), or null while it has none. */
    public static Map<String, String> prepareResult(AdRequest adRequest) {
        AdResponse response = adRequest.adResponse;
        if (response == null) {
            return null;
        }
        Map<String, String> result = new HashMap<>();
        result.put("bm_id", response.responseId);
        result.put("bm_pf", String.valueOf(response.getPrice()));
        return result;
    }

    /** Forgets the request and cancels it. */
    public static void release(AdRequest adRequest) {
        requests.remove(adRequest);
        adRequest.cancel();
    }
}
