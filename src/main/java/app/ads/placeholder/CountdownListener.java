package app.ads.placeholder;

/** Told once when a countdown has ended. */
public interface CountdownListener {
    void onCountdownEnd();
}
