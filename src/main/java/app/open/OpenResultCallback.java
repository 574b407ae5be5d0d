package app.open;

import app.callback.ActionCallback;

/** Hands the result of opening a link (kind 0 a browser, 1 a store) to the creative's callback. */
public class OpenResultCallback {
    public final ActionCallback callback;
    public final int kind;

    public OpenResultCallback(ActionCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    public void onResult(boolean opened) {
        if (callback != null) {
            callback.onResult(opened);
        }
    }
}
