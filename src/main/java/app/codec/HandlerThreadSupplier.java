package app.codec;

import android.os.HandlerThread;

/** Makes the codec's callback (kind 0) or queueing (kind 1) thread for one track. */
public final class HandlerThreadSupplier {
    private final int trackIndex;
    private final int kind;

    public HandlerThreadSupplier(int trackIndex, int kind) {
        this.trackIndex = trackIndex;
        this.kind = kind;
    }

    public HandlerThread get() {
        return new HandlerThread((kind == 0 ? "CodecCallback:" : "CodecQueueing:") + trackIndex);
    }
}
