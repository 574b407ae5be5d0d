package ads.render;

/** Told on the main thread that its ad was dismissed. */
public interface DismissCallback {
    void onDismiss();
}
