package ads.render;

/** A render event that is fired, then completed, on the main thread. */
public interface RenderEvent {
    void fire();

    void complete();
}
