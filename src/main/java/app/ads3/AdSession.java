package app.ads3;

import ads.view.AdViewabilityListener;

import adtracking.AdEventTracker;

import app.ads4.ValidateStateLambda;

import app.events.AdEvent;

import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

import shared.MultiHolder;

/**
 * One shown ad: its log tag, its tracked state and the controller that runs its elements; the
 * placements waiting to be shown after the current one, the one shown, and the progress events.
 */
public final class AdSession {
    public final String tag;
    public final AdEventTracker state = new AdEventTracker();
    public final AdController controller;
    public final Queue<PendingAd> pendingQueue = new ConcurrentLinkedQueue<>();
    public final List<AdEvent> progress = new CopyOnWriteArrayList<>();
    /** The viewability listener of the ad view this session shows in. */
    public volatile AdViewabilityListener viewabilityListener;
    public volatile MultiHolder shown;

    public AdSession(String tag, AdController controller) {
        this.tag = tag;
        this.controller = controller;
    }

    /** Shows the placement now; the callback goes on after. */
    public void show(MultiHolder placement, ValidateStateLambda callback) {
        shown = placement;
        state.shown.set(true);
        if (callback != null) {
            callback.invoke();
        }
    }

    public void enqueue(MultiHolder placement) {
        pendingQueue.add(new PendingAd(placement));
    }

    /** The queued placement's show goes on with the callback when its turn comes. */
    public void scheduleShow(MultiHolder placement, ValidateStateLambda callback) {
        for (PendingAd pending : pendingQueue) {
            if (pending.placement == placement) {
                pending.callback = callback;
            }
        }
    }

    public void handleProgress(AdEvent event) {
        progress.add(event);
    }
}
