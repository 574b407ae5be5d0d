package app.callback;

/** Told whether an action that a creative asked for, such as opening a link, was done. */
public interface ActionCallback {
    void onResult(boolean done);
}
