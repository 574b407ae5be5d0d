/*
 * Adapts callbacks from two ad sources, a RenderingView and an AdController, into calls on one
 * owner. Load and shown events go to the owner's onViewLoaded or to its AdProcessCallback.
 * Failures are first converted to ErrorDetails, and expiry calls expire() on the owner. Privacy
 * and link requests are carried out here, using a context taken from the view or the controller.
 * The listener keeps no state besides owner, so each callback is handled on its own whatever order
 * they arrive in.
 */
package app.render;

import android.content.Context;

import ads.view.AdViewListener;
import ads.view.RenderingView;

import app.activity.ActivityTracker;
import app.adapter.UrlOpenCallback;
import app.ads.BrokenCreativeInfo;
import app.ads.ClickInfo;
import app.ads.PrivacySheetParams;
import app.adcore.AdProcessHandle;
import app.callback.ActionCallback;
import app.context.ContextResolver;
import app.convert.ErrorConverters;
import app.errors.MediaSource;
import app.events.Targets;
import app.links.Links;
import app.mraid.AdController;
import app.mraid.AdListener2;
import app.network.ViewAdCallback;
import app.open.OpenResultCallback;
import app.privacy.PrivacySheet;
import app.resolve.BrowserOpener;
import app.resolve.StoreOpener;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.ViewAdProcessHandle;

import core.AdError2;
import core.ComponentId;

import errors.ErrorDetails;
import errors.ErrorInfo;

import tracking.ViewabilityEvent;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Routes events from both the rendering view and the ad controller to owner. owner must be a
 * AdProcessHandle whose callback is an AdProcessCallback, and also a ViewAdProcessHandle, or the casts throw
 * ClassCastException.
 */
public final class AdEventListener implements AdViewListener, AdListener2 {

    /**
     * Set once at construction and read by every forwarding callback; each use casts it again to
     * the type that callback needs.
     */
    public final ViewAdCallback owner;

    // Every kind behaves the same way.
    public AdEventListener(ViewAdCallback owner, int kind) {
        this.owner = owner;
    }

    /**
     * The view argument is cast to RenderingView, so any other object throws ClassCastException
     * before the owner is told.
     */
    @Override
    public void onAdLoaded(Object view) {
        ((ViewAdProcessHandle) owner).onViewLoaded((RenderingView) view);
    }

    @Override
    public void onAdShowFailed(Object view, AdError2 error) {
        // View-side errors go through ErrorConverters, with SHOW_FAILED passed here and
        // LOAD_FAILED in onAdLoadFailed.
        ErrorDetails showError = ErrorConverters.toAdapterError(error, ErrorDetails.SHOW_FAILED);
        ((AdProcessCallback) ((AdProcessHandle) owner).callback).processShowFail(showError);
    }

    @Override
    public void onLoaded(AdController controller) {
        ((ViewAdProcessHandle) owner).onViewLoaded(controller);
    }

    /**
     * Closing the view is not forwarded to the owner.
     */
    @Override
    public void onAdClosed(Object view) {

    }

    /**
     * The error is dropped; the owner only learns that the ad expired.
     */
    @Override
    public void onExpired(AdController controller, ErrorInfo error) {
        ((AdProcessHandle) this.owner).expire();
    }

    @Override
    public void onShowFailed(AdController controller, ErrorInfo error) {
        // Controller errors are converted with MediaSource.fromErrorInfo rather than
        // ErrorConverters, unlike the view-side failure callbacks.
        ErrorDetails show_error = MediaSource.fromErrorInfo(error);
        ((AdProcessCallback) ((AdProcessHandle) owner).callback).processShowFail(show_error);
    }

    @Override
    public void onLoadFailed(AdController controller, ErrorInfo error) {
        ErrorDetails load_error = MediaSource.fromErrorInfo(error);
        ((AdProcessCallback) ((AdProcessHandle) owner).callback).processLoadFail(load_error);
    }

    @Override
    public void onShown(AdController controller) {
        ((AdProcessCallback) ((AdProcessHandle) this.owner).callback).processShown();
    }

    @Override
    public void onPrivacySheetRequested(Object view, PrivacySheetParams params) {
        RenderingView adView = (RenderingView) view;
        WeakReference fin1 = ActivityTracker.current;
        // The context is resolved from the view's own context together with the view before the
        // sheet is shown.
        Context ctx = ContextResolver.resolve(adView.getContext(), adView);
        PrivacySheet.show(ctx, params);
    }

    @Override
    public void onOpenPrivacySheet(AdController controller, PrivacySheetParams params) {
        WeakReference fin1 = ActivityTracker.current;
        AdController ads1 = controller;
        Context ctx = ads1.getHostContext();
        // Prefers the controller's host context and falls back to its own context only when the
        // host context is null.
        Context ctx1 = ContextResolver.resolve(ctx == null ? ads1.getContext() : ctx, ads1);
        PrivacySheet.show(ctx1, params);
    }

    @Override
    public void onAdClicked(Object view, ComponentId component, ClickInfo click) {
        ((AdProcessCallback) ((AdProcessHandle) owner).callback).processClicked(component, click);
    }

    /**
     * A browser open is reported as a click, with null component and click info, before the open
     * is attempted, so the click counts even if opening fails.
     */
    @Override
    public void onOpenBrowser(AdController controller, String uri, ActionCallback callback) {
        ((AdProcessCallback) ((AdProcessHandle) owner).callback).processClicked(null, null);
        Context ctx = controller.getContext();
        // Wraps the caller's callback with tag 0, where onOpenStore passes 1.
        OpenResultCallback callbackExt = new OpenResultCallback(callback, 0);
        BrowserOpener resolver = Links.browserOpener;
        resolver.open(ctx, Targets.of(uri), callbackExt);
    }

    /**
     * Unlike the browser and store paths, no click is reported here; the owner is handed to
     * UrlOpenCallback together with the caller's callback.
     */
    @Override
    public void onOpenUrl(AdController controller, String uri, ActionCallback callback) {
        Context ctx = controller.getContext();
        UrlOpenCallback callbackExt = new UrlOpenCallback(owner, callback);
        Links.openUrl(ctx, uri, callbackExt);
    }

    @Override
    public void onOpenStore(AdController controller, String uri, ActionCallback callback) {
        ((AdProcessCallback) ((AdProcessHandle) owner).callback).processClicked(null, null);
        Context ctx = controller.getContext();
        OpenResultCallback callbackExt = new OpenResultCallback(callback, 1);
        // Same order as onOpenBrowser: the click is reported first, then the store opener runs
        // with the wrapped callback.
        StoreOpener resolver = Links.storeOpener;
        resolver.open(ctx, Targets.of(uri), callbackExt);
    }

    @Override
    public void onAdLoadFailed(Object view, AdError2 error) {
        ErrorDetails loadError = ErrorConverters.toAdapterError(error, ErrorDetails.LOAD_FAILED);
        ((AdProcessCallback) ((AdProcessHandle) owner).callback).processLoadFail(loadError);
    }

    @Override
    public void onAdExpired(Object view) {
        ((AdProcessHandle) this.owner).expire();
    }

    @Override
    public void onBrokenCreative(Object view, BrokenCreativeInfo info) {
        // The broken-creative details are turned into a map before they reach the owner's
        // callback.
        HashMap entry = ErrorConverters.toEventMap(info);
        ((AdProcessCallback) ((AdProcessHandle) this.owner).callback).onBrokenCreativeEvent(entry);
    }

    @Override
    public void onAdViewabilityEvent(Object view, ViewabilityEvent event, AdError2 error) {
        // A non-null error becomes ErrorDetails with code 108 and the error's message; without an
        // error the event is forwarded with null details.
        ErrorDetails viewabilityError = error != null ? new ErrorDetails(108, error.getMessage()) : null;
        ((AdProcessCallback) ((AdProcessHandle) owner).callback).onNetworkViewabilityEvent(event, viewabilityError);
    }

    @Override
    public void onPlayVideo(AdController controller, String url) {

    }

    @Override
    public void onExpanded(AdController controller) {

    }

    @Override
    public void onClosed(AdController controller) {

    }

    @Override
    public void onAdCollapsed(Object view) {

    }

    @Override
    public void onAdExpanded(Object view) {

    }

    /**
     * Shown is reported only through the controller's onShown; this callback, the view's expand
     * and collapse, and the controller's expand, close and video callbacks are left empty.
     */
    @Override
    public void onAdShown(Object view) {

    }
}
