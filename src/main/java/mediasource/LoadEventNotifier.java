package mediasource;

/** Tells a media source's listeners of loads in one window. */
public final class LoadEventNotifier {
    public final int windowIndex;

    public LoadEventNotifier(int windowIndex) {
        this.windowIndex = windowIndex;
    }
}
