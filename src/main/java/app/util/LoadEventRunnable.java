/*
 * Delivers one load event of a child source to the listener of the SourceRegistry kept in the
 * holder's extra, tagged with the window index and period id stored in pair's first and second.
 * The kind given at construction picks the callback, so one class serves three events.
 */
package app.util;

import android.util.Pair;

import source.LoadInfo;
import source.MediaData;
import source.PeriodId;
import source.SourceEventListener;

/**
 * A child source's load event, mapped to its window and period, told to the registry's listener:
 * kind 0 started, 1 completed, 2 cancelled.
 */
public final class LoadEventRunnable implements Runnable {
    public final SwitchableHolder holder;
    public final Pair pair;
    public final LoadInfo loadInfo;
    public final MediaData mediaData;
    public final int kind;

    public LoadEventRunnable(SwitchableHolder holder, Pair pair, LoadInfo loadInfo, MediaData mediaData, int kind) {
        this.holder = holder;
        this.pair = pair;
        this.loadInfo = loadInfo;
        this.mediaData = mediaData;
        this.kind = kind;
    }

    @Override
    public void run() {
        SourceEventListener listener = ((SourceRegistry) holder.extra).listener;
        int windowIndex = (Integer) pair.first;
        PeriodId periodId = (PeriodId) pair.second;
        // Only 0 and 1 are matched; every other kind, such as 2, falls through to onLoadCanceled.
        switch (kind) {
            case 0:
                listener.onLoadStarted(windowIndex, periodId, loadInfo, mediaData);
                return;
            case 1:
                listener.onLoadCompleted(windowIndex, periodId, loadInfo, mediaData);
                return;
            default:
                listener.onLoadCanceled(windowIndex, periodId, loadInfo, mediaData);
        }
    }
}
