/*
 * Forwards the lifecycle callbacks of a placeholder ad to its PlaceholderController, which all
 * callbacks reach through the shared controller field. Pause and dismiss go to the controller's
 * eventListener. A failed load or a reset each send a format message to n1_2.a along with the
 * controller's holder. The failure then calls the ad controller's handleLoadFailure, while the
 * reset rewires the ad controller. Skip, show and progress events post runnables to the main
 * thread, and update and tick run their lambda at once. Several callbacks are empty.
 */
package app.ads.placeholder;

import core.AdError2;
import core.ComponentId;

import app.ads3.AdCallbacks;
import app.ads3.AdController;
import app.ads3.AdEventListener;

import app.ads.ClickInfo;
import app.events.AdEvent;
import app.ads.PrivacySheetParams;

import app.ads4.ValidateStateLambda;

import com.google.crypto.tink.shaded.protobuf.n1_2;

import shared.MultiHolder;

import presenter.PresenterBridge;

import ads.playable.MainThread;

import app.util.SwitchableHolder;

public final class PlaceholderListener extends PresenterBridge implements AdEventListener, AdCallbacks {
    public final PlaceholderController controller;

    public PlaceholderListener(final PlaceholderController controller) {
        this.controller = controller;
    }

    @Override
    public void onPause() {
        this.controller.eventListener.onPause();
    }

    /**
     * onDismissWith, onResume, onStop, onPrepared and onError are intentionally left empty, so
     * those events have no effect on the placeholder.
     */
    @Override
    public void onDismissWith(final PrivacySheetParams privacySheetParams) {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDismiss() {
        this.controller.eventListener.onDismiss();
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onPrepared(final AdController adController, final AdError2 adError) {
    }

    @Override
    public void onFailed(final AdController adController, final AdError2 adError) {
        // This is the only n1_2.a call here that passes true as its third argument; every other
        // call passes false.
        n1_2.a(this.controller.holder, "onAdPhaseFailToLoad (%s) - %s", true, adController, adError);
        adController.handleLoadFailure();
    }

    @Override
    public void onReset(final AdController adController) {
        final PlaceholderController controller = this.controller;
        final SwitchableHolder holder = controller.holder;
        n1_2.a(holder, "onAdPhaseLoaded (%s)", false, adController);
        // The same controller fills both listener slots, and a new PlaceholderListener replaces
        // phaseListener, so later phase callbacks from this adController come back to this
        // controller.
        adController.setListeners(controller, controller);
        adController.phaseListener = new PlaceholderListener(controller);
        n1_2.a(holder, "notifyPlaceholderLoaded", false);
        // The cleanup is posted to the main thread rather than run here; the runnable gets mode 1,
        // while the other runnables in this class get 0.
        MainThread.runOnMainThread(new ViewCleanupRunnable(controller, 1));
    }

    @Override
    public void onClosed(final AdController adController) {
        adController.handleClosed();
    }

    @Override
    public void onProgress(final AdEvent event) {
        final PlaceholderController controller = this.controller;
        n1_2.a(controller.holder, "notifyBrokenCreativeEvent", false);
        // The event itself is handed to SwitchRunnable, so it is handled later on the main thread,
        // not on the calling thread.
        MainThread.runOnMainThread(new SwitchRunnable(0, controller, event));
    }

    @Override
    public void onUpdate(final MultiHolder placement, final ValidateStateLambda validateStateLambda) {
        // onUpdate and onTick run the lambda synchronously on the caller's thread, unlike onSkip
        // and onShow, which defer it.
        validateStateLambda.invoke();
    }

    @Override
    public void onTick(final MultiHolder placement, final ValidateStateLambda validateStateLambda) {
        validateStateLambda.invoke();
    }

    @Override
    public void onError(final ComponentId componentId, final ClickInfo details) {
    }

    @Override
    public void onSkip(final MultiHolder placement, final ValidateStateLambda validateStateLambda) {
        final PlaceholderController controller = this.controller;
        n1_2.a(controller.holder, "notifyPlaceholderClosed", false);
        // onSkip and onShow do the same thing: they send the same message and post a
        // CallbackRunnable that carries the placement and the lambda to the main thread.
        MainThread.runOnMainThread(new CallbackRunnable(0, controller, placement, validateStateLambda));
    }

    @Override
    public void onShow(final MultiHolder placement, final ValidateStateLambda validateStateLambda) {
        final PlaceholderController controller = this.controller;
        n1_2.a(controller.holder, "notifyPlaceholderClosed", false);
        MainThread.runOnMainThread(new CallbackRunnable(0, controller, placement, validateStateLambda));
    }
}
