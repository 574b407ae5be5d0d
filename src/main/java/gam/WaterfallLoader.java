/*
 * Works through a queue of waterfall ad units. loadNext polls the next unit and runs a
 * TaggedRunnable for it. A unit's outcome comes back through onLoadFinished, which caches a
 * non-null ad and completes, or polls again on null. An empty queue marks the loader completed.
 * reportResult records each unit's status by id and drops that unit from the queue.
 */
package gam;

import android.content.Context;

import app.seltatia.SeltaTiaAd;

import com.mbridge.msdk.config.component.info.provider.subprovider.TaggedRunnable;

import errors.ErrorDetails;

import io.bidmachine.AdsFormat;
import io.bidmachine.TrackEventType;
import io.bidmachine.protobuf.Waterfall;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Loads a waterfall's units one after another until one gives an ad, skipping them while the
 * cache already holds a better-paying ad.
 */
public final class WaterfallLoader {
    public final Context context;
    public final AdCache cache;
    public final AdsFormat format;
    public final AdFactory factory;
    public final int minCachedCount;
    public final String waterfallId;
    public final String tag = "WaterfallLoader";
    public final Object request;
    public final Object options;
    /**
     * A concurrent queue, so polling in loadNext and removing in reportResult need no extra lock;
     * units keep the order they were given in.
     */
    public final ConcurrentLinkedQueue<Waterfall.Configuration.AdUnit> pendingUnits = new ConcurrentLinkedQueue<>();
    /**
     * Keyed by ad unit id and ordered by insertion: a second report for the same id replaces the
     * status but keeps its first position.
     */
    public final Map<String, Waterfall.Result.AdUnit.Status> results = new LinkedHashMap<>();
    public final List<TrackEventType> tracked = new ArrayList<>();
    public boolean completed;

    public WaterfallLoader(Context context, AdCache cache, AdsFormat format, AdFactory factory, int minCachedCount,
                           String waterfallId, Object request, Object options, List<Waterfall.Configuration.AdUnit> units) {
        this.context = context;
        this.cache = cache;
        this.format = format;
        this.factory = factory;
        this.minCachedCount = minCachedCount;
        this.waterfallId = waterfallId;
        this.request = request;
        this.options = options;
        pendingUnits.addAll(units);
    }

    /** Loads the next unit; with none left the waterfall is complete. */
    public void loadNext() {
        Waterfall.Configuration.AdUnit unit = pendingUnits.poll();
        if (unit == null) {
            complete();
        } else {
            new TaggedRunnable(19, this, unit).run();
        }
    }

    public void reportResult(Waterfall.Configuration.AdUnit unit, Waterfall.Result.AdUnit.Status status,
                             ErrorDetails failure) {
        results.put(unit.getAdUnitId(), status);
        // Removing here means a unit reported before it was polled is never loaded later; removing
        // a unit that is not queued does nothing.
        pendingUnits.remove(unit);
    }

    public void complete() {
        completed = true;
    }

    /** A loaded ad joins the cache and ends the waterfall; no ad moves on to the next unit. */
    public void onLoadFinished(SeltaTiaAd ad) {
        if (ad == null) {
            loadNext();
            return;
        }
        // Holds the cache's own lock, the same one AdCache.count takes while counting, so the list
        // is never changed during a count.
        synchronized (cache.lock) {
            cache.ads.add(ad);
        }
        complete();
    }

    public void trackEvent(TrackEventType type, Waterfall.Configuration.AdUnit unit, SeltaTiaAd ad, Object error) {
        tracked.add(type);
    }
}
