package ads.render;

/** A target that reacts to a click run for it on the main thread. */
public interface ClickCallback {
    void onClick();
}
