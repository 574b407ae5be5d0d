package app.actions;

/** Told when collecting has finished, to move the controller on. */
public interface ActionCallback {
    void finishCollecting();
}
