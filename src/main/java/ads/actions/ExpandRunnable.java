/*
 * When run, lets the controller's presenter prepare the controller if a presenter is set, then
 * invokes the callback in every case, so the waiting caller always goes on whether or not the
 * preparation step happened.
 */
package ads.actions;

import ads.view.AdController;

import app.ads4.ValidateStateLambda;

import shared.MultiHolder;

/** Expands an ad on the main thread (kind 1), then lets the callback go on. */
public final class ExpandRunnable implements Runnable {
    public final int kind;
    public final AdController controller;
    public final MultiHolder placement;
    public final ValidateStateLambda callback;

    public ExpandRunnable(int kind, AdController controller, MultiHolder placement, ValidateStateLambda callback) {
        this.kind = kind;
        this.controller = controller;
        this.placement = placement;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The presenter field is volatile and may still be unset; without a presenter the
        // preparation is skipped but the callback below still runs.
        if (controller.presenter != null) {
            controller.presenter.prepare(controller);
        }
        callback.invoke();
    }
}
