package player;

/** A new playback info from the playback thread, with the operations it acknowledges. */
public final class PlaybackInfoUpdate {
    public final Object playbackInfo;
    public final int operationAcks;
    public final boolean positionDiscontinuity;
    public final int discontinuityReason;

    public PlaybackInfoUpdate(PlaybackInfo playbackInfo, int operationAcks, boolean positionDiscontinuity,
                              int discontinuityReason) {
        this.playbackInfo = playbackInfo;
        this.operationAcks = operationAcks;
        this.positionDiscontinuity = positionDiscontinuity;
        this.discontinuityReason = discontinuityReason;
    }
}
