/*
 * Keeps a process-wide cache of ad responses in one list guarded by a lock. acquireResponse hands
 * out the best reusable response for a set of request parameters. It honors a per-placement retain
 * limit and the request's price floor, and moves the chosen response to the end of the list.
 * getMatchingPrices and getIdleResponses read the same list, and removeResponse takes entries out.
 * Per-placement limits are looked up by ads-type name in a shared static map.
 */
package io.bidmachine;

import android.util.Pair;

import cache.ResponseCache;
import io.bidmachine.protobuf.AdCachePlacementControl;
import app.render.SortComparator;
import utils.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class AdResponseManager implements ResponseCache {

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    public static volatile AdResponseManager instance;

    /**
     * Keyed by ads-type name; a missing entry or a max retain count of zero or less falls back to
     * a limit of 2.
     */
    public static final ConcurrentHashMap<String, AdCachePlacementControl> placementControls = new ConcurrentHashMap<>();
    /**
     * Every read and write of responses in this class happens while holding this lock.
     */
    public final Object lock = new Object();
    public final ArrayList<AdResponse> responses = new ArrayList<>();

    public static AdResponseManager getInstance() {
        AdResponseManager localInstance = instance;
        if (localInstance == null) {
            synchronized (AdResponseManager.class) {
                localInstance = instance;
                if (localInstance == null) {
                    instance = localInstance = new AdResponseManager();
                }
            }
        }
        return localInstance;
    }

    /**
     * Skips shown and non-matching responses. Among Idle ones the highest price wins, and on a tie
     * the first one is kept. Each Busy match raises a counter. Once the counter reaches the limit,
     * the first Busy match has its requests expired and cleared, is set Idle, and becomes the
     * candidate if its price is at least the best Idle price. Example: with limit 2, Busy A at
     * 1.0, Busy B, and Idle C at 0.8, A is reset when B is counted and wins over C.
     */
    public AdResponse acquireResponse(AdRequestParameters adRequestParameters) {
        synchronized (lock) {
            // get placement cache control
            String placementId = adRequestParameters.getAdsType().getName();
            AdCachePlacementControl placementControl = placementControls.get(placementId);
            int retainCount = placementControl != null ? placementControl.getMaxRetainCount() : 0;
            if (retainCount <= 0) {
                retainCount = 2; // default value - retain 2
            }

            AdResponse bestResponseForCache = null;
            AdResponse bestResponseForEviction = null;
            int currentRetainCount = 0;
            int size = responses.size();
            for (int index = 0; index < size; index++) {
                AdResponse response = responses.get(index);
                if (response.wasShown() || !adRequestParameters.isParametersMatched(response.getAdRequestParameters())) {
                    continue;
                }

                if (response.getStatus() == AdResponseStatus.Idle) {
                    if (bestResponseForCache == null || response.getPrice() > bestResponseForCache.getPrice()) {
                        bestResponseForCache = response;
                    }
                } else if (response.getStatus() == AdResponseStatus.Busy) {
                    currentRetainCount++;

                    // the first busy response is the one released once the retain limit is reached
                    if (bestResponseForEviction == null) {
                        bestResponseForEviction = response;
                    }

                    if (currentRetainCount >= retainCount) {
                        bestResponseForEviction.expireAdRequests(null);
                        bestResponseForEviction.clearAdRequestList();
                        bestResponseForEviction.setStatus(AdResponseStatus.Idle);

                        // The greater-or-equal check lets the reset response win a price tie
                        // against an Idle one.
                        if (bestResponseForCache == null || bestResponseForEviction.getPrice() >= bestResponseForCache.getPrice()) {
                            bestResponseForCache = bestResponseForEviction;
                        }
                    }
                }
            }
            AdResponse cachedResponse = bestResponseForCache;
            // Only the single best candidate is checked against the floor. If it fails, null is
            // returned, but a response reset during the scan stays Idle.
            if (cachedResponse != null && adRequestParameters.isPricePassedByPriceFloor(cachedResponse.getPrice())) {
                cachedResponse.setCached(true);
                cachedResponse.setStatus(AdResponseStatus.Busy);
                Logger.log("AdResponseManager", () -> "acquireResponse - " + cachedResponse.toString());
                // Removing and re-adding moves the acquired response to the end, so earlier Busy
                // entries are ones acquired before it.
                responses.remove(cachedResponse);
                responses.add(cachedResponse);
            } else {
                return null;
            }

            return bestResponseForCache;
        }
    }

    /**
     * Includes every matching response whatever its status or shown state; the result is empty
     * when nothing matches.
     */
    public ArrayList<Pair<Double, String>> getMatchingPrices(AdRequestParameters adRequestParameters) {
        synchronized (lock) {
            ArrayList<Pair<Double, String>> list = new ArrayList<>();
            for (AdResponse response : responses) {
                if (adRequestParameters.isParametersMatched(response.getAdRequestParameters())) {
                    list.add(new Pair<>(response.getPrice(), response.responseId));
                }
            }
            return list;
        }
    }

    /**
     * Idle matches are sorted with SortComparator(13) and then cut to the retain limit. Example: 5
     * idle matches and a limit of 3 return the first 3 after sorting. The sublist is a view of a
     * new local list, not of the cache.
     */
    public List<AdResponse> getIdleResponses(AdRequestParameters adRequestParameters) {
        synchronized (lock) {
            List<AdResponse> list = new ArrayList<>();
            for (AdResponse response : responses) {
                if (response.getStatus() == AdResponseStatus.Idle && adRequestParameters.isParametersMatched(response.getAdRequestParameters())) {
                    list.add(response);
                }
            }
            if (!list.isEmpty()) {
                Collections.sort(list, new SortComparator(13));
                String placementId = adRequestParameters.getAdsType().getName();
                AdCachePlacementControl placementControl = placementControls.get(placementId);
                int countLimit = placementControl != null ? placementControl.getMaxRetainCount() : 0;
                if (countLimit <= 0) {
                    countLimit = 2; // default value - retain 2
                }
                return list.subList(0, Math.min(countLimit, list.size()));
            }

            return list;
        }
    }

    /**
     * Logging and clearing the cached flag happen before the lock is taken. Removing a response
     * that is not in the list does nothing.
     */
    public void removeResponse(AdResponse response) {
        Logger.log("AdResponseManager", () -> "removeResponse - " + response.toString());
        response.setCached(false);
        synchronized (lock) {
            responses.remove(response);
        }
    }
}
