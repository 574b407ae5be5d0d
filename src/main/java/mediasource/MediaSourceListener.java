package mediasource;

/** Hears of the media a source loads. */
public interface MediaSourceListener {
    void onMediaLoadData(int windowIndex, MediaPeriodKey periodKey, MediaLoadInfo loadInfo);
}
