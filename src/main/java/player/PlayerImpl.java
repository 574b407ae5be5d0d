package player;

import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

import analytics.AnalyticsCollector;
import dispatch.EventDispatcher;
import display.VideoSize;
import timeline.Period;

/** The player's state as its controls and its playback thread change it. */
public class PlayerImpl {
    public final EventDispatcher listeners = new EventDispatcher();
    public final AnalyticsCollector analyticsCollector = new AnalyticsCollector();
    public final List<HolderSnapshot> holders = new ArrayList<>();
    public final Period period = new Period();
    public PlaybackInfo playbackInfo;
    /** Operations sent to the playback thread and not yet acknowledged. */
    public int pendingAcks;
    public boolean hasPendingDiscontinuity;
    public int pendingReason;
    public int maskingWindowIndex;
    public long maskingPositionMs;
    public VideoSize videoSize;
    public Surface videoSurface;
    /** Whether the player plays once ready, after audio focus is taken into account. */
    public boolean playWhenReady;
    /** 1 while playback waits on a transient loss of audio focus, else 0. */
    public int playbackSuppressionReason;
    public int playWhenReadyChangeReason;

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /**
     * command -1 stops playback, 0 holds it until focus returns, 1 lets it play; reason says why
     * playWhenReady changed.
     */
    public void updatePlayWhenReady(int command, int reason, boolean playWhenReady) {
        boolean play = playWhenReady && command != -1;
        int suppression = play && command != 1 ? 1 : 0;
        if (this.playWhenReady == play && playbackSuppressionReason == suppression) {
            return;
        }
        this.playWhenReady = play;
        playbackSuppressionReason = suppression;
        playWhenReadyChangeReason = reason;
    }

    /**
     * Takes info as the player's state; a changed position is sent to listeners as event 11 with
     * its reason.
     */
    public void updatePlaybackInfo(PlaybackInfo info, int timelineChangeReason, boolean positionChanged,
                                   int discontinuityReason, long discontinuityPositionUs, int mediaItemTransition) {
        playbackInfo = info;
        if (positionChanged) {
            listeners.sendEvent(11, discontinuityReason);
        }
    }

    public void setVideoSurface(Surface surface) {
        videoSurface = surface;
    }
}
