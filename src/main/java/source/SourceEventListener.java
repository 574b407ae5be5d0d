/*
 * Callbacks for the loads of a media source's periods, each keyed by window index and period id; a
 * load's start, completion, cancellation or error carries its load info and media data, while
 * onMediaData reports media data alone.
 */
package source;

import java.io.IOException;

/** Told of the loads of a media source's periods, by window index. */
public interface SourceEventListener {
    void onLoadStarted(int windowIndex, PeriodId periodId, LoadInfo loadInfo, MediaData mediaData);

    void onLoadCompleted(int windowIndex, PeriodId periodId, LoadInfo loadInfo, MediaData mediaData);

    void onLoadCanceled(int windowIndex, PeriodId periodId, LoadInfo loadInfo, MediaData mediaData);

    void onLoadError(int windowIndex, PeriodId periodId, LoadInfo loadInfo, MediaData mediaData, IOException error, boolean canceled);

    void onMediaData(int windowIndex, PeriodId periodId, MediaData mediaData);
}
