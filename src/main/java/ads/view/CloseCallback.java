/*
 * Bundles a close request's controller, animation flag and kind with its continuation callback;
 * onClosed invokes that callback, which lets the waiting caller go on.
 */
package ads.view;

import app.ads4.ValidateStateLambda;

/** Runs after an ad's close: the callback goes on. */
public final class CloseCallback {
    public final AdController controller;
    public final boolean animate;
    public final ValidateStateLambda callback;
    public final int kind;

    public CloseCallback(AdController controller, boolean animate, ValidateStateLambda callback, int kind) {
        this.controller = controller;
        this.animate = animate;
        this.callback = callback;
        this.kind = kind;
    }

    public void onClosed() {
        callback.invoke();
    }
}
