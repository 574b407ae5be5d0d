/*
 * Reports a child source's load error to the listener of the SourceRegistry kept in the holder's
 * extra, with the window index and period id taken from pair's first and second. The IOException
 * and the canceled flag are passed on as given.
 */
package app.values;

import android.util.Pair;

import app.util.SourceRegistry;
import app.util.SwitchableHolder;

import java.io.IOException;

import source.LoadInfo;
import source.MediaData;
import source.PeriodId;

/** A child source's load error, mapped to its window and period, told to the registry's listener. */
public final class LoadErrorRunnable implements Runnable {
    public final SwitchableHolder holder;
    public final Pair pair;
    public final LoadInfo loadInfo;
    public final MediaData mediaData;
    public final IOException error;
    public final boolean canceled;

    public LoadErrorRunnable(SwitchableHolder holder, Pair pair, LoadInfo loadInfo, MediaData mediaData, IOException error,
                             boolean canceled, int kind) {
        this.holder = holder;
        this.pair = pair;
        this.loadInfo = loadInfo;
        this.mediaData = mediaData;
        this.error = error;
        this.canceled = canceled;
    }

    /**
     * The casts throw ClassCastException if holder.extra is not a SourceRegistry or pair holds
     * other types.
     */
    @Override
    public void run() {
        ((SourceRegistry) holder.extra).listener.onLoadError((Integer) pair.first, (PeriodId) pair.second, loadInfo, mediaData,
                error, canceled);
    }
}
