/*
 * Collapses a BannerAdView in steps. First it puts the view back into the parent, index and layout
 * params saved in its BitmapProcessor, then clears that saved slot. Next it flips the view's
 * expanded flag from true to false. If that flip happened, or force is set, it resets the
 * session's own expanded flag and notifies the controller. The controller receives an OnCollapse
 * event on the mute callback's handler, and AdRunnables with codes 17, 18 and 19 are posted for
 * its three callback lists and 20 for the mute callback. The optional Function0 runs last in every
 * case.
 */
package ads.view;

import android.view.ViewGroup;

import com.google.crypto.tink.shaded.protobuf.n1_2;

import app.ads.adapter.BitmapProcessor;
import app.ads.EventName;
import app.ads3.AdController;
import app.ads3.AdRunnable;
import app.ads3.AdSession;

import ads.playable.MainThread;
import ads.render.AdRenderCallback;
import ads.render.PlaybackTask;

import common.ViewUtils;

import kotlin.jvm.functions.Function0;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdCollapseAction implements PlaybackTask {

    public final BannerAdView adView;
    public final boolean force;
    public final Function0 callback;

    public AdCollapseAction(BannerAdView bannerAdView, boolean force, Function0 function0) {
        this.adView = bannerAdView;
        this.force = force;
        this.callback = function0;
    }

    @Override
    public final void execute() {
        BannerAdView bannerAdView = this.adView;
        boolean force = this.force;
        Function0 callback = this.callback;
        BitmapProcessor bitmapProcessor = bannerAdView.bitmapProcessor;
        // Put the view back into the parent it was taken from.
        Reference reference = (WeakReference) bitmapProcessor.parentRef;
        // The parent is held weakly. If it has been collected, the view is not re-added, but the
        // saved slot below is still cleared.
        if (reference != null) {
            ViewGroup parent = (ViewGroup) reference.get();
            if (parent != null) {
                ViewUtils.addToParent(
                        bitmapProcessor.index, bannerAdView, (ViewGroup.LayoutParams) bitmapProcessor.layoutParams, parent);
            }
        }
        // The saved slot is reset even when the re-add was skipped, so a later collapse finds a
        // null reference and does not add the view a second time.
        Reference reference2 = (WeakReference) bitmapProcessor.parentRef;
        if (reference2 != null) {
            reference2.clear();
        }
        bitmapProcessor.parentRef = null;
        bitmapProcessor.layoutParams = null;
        bitmapProcessor.index = -1;
        AtomicBoolean atomicBoolean = bannerAdView.state.expanded;
        // compareAndSet lets only one caller see the true-to-false change, so track(15) fires once
        // per expansion.
        boolean expanded = atomicBoolean.compareAndSet(true, false);
        if (expanded) {
            bannerAdView.state.track(15);
        }
        // With force set, session and controller notifications go out even when this view was not
        // expanded.
        if (expanded || force) {
            AdSession session = bannerAdView.session;
            String tag = session.tag;
            n1_2.a(tag, "onCollapsed", false);
            // The session keeps a separate expanded flag, reset and tracked with the same code 15.
            if (session.state.expanded.compareAndSet(true, false)) {
                session.state.track(15);
            }
            final AdController controller = session.controller;
            if (controller != null) {
                n1_2.a(controller.tag, "AdPhase - onCollapsed", false);
                controller.getMuteCallback().handler.onEvent(EventName.OnCollapse, null, null);
                Iterator iterator = controller.callbacks.iterator();
                while (iterator.hasNext()) {
                    Object obj = iterator.next();
                    AdRenderCallback renderCallback = null;
                    try {
                        // Class.cast throws for an element that is not an AdRenderCallback. The
                        // catch turns that into null, so the element is skipped and the loop goes
                        // on.
                        renderCallback = AdRenderCallback.class.cast(obj);
                    } catch (Throwable unused) {
                    }
                    if (renderCallback != null) {
                        // Code 17 marks entries from callbacks, and 18 and 19 below mark
                        // secondaryCallbacks and renderListeners.
                        MainThread.post(new AdRunnable(renderCallback, 17));
                    }
                }
                Iterator iterator2 = controller.secondaryCallbacks.iterator();
                while (iterator2.hasNext()) {
                    Object obj2 = iterator2.next();
                    AdRenderCallback secondaryCallback = null;
                    try {
                        secondaryCallback = AdRenderCallback.class.cast(obj2);
                    } catch (Throwable unused2) {
                    }
                    if (secondaryCallback != null) {
                        MainThread.post(new AdRunnable(secondaryCallback, 18));
                    }
                }
                Iterator iterator3 = controller.renderListeners.iterator();
                while (iterator3.hasNext()) {
                    Object obj3 = iterator3.next();
                    AdRenderCallback listenerCallback = null;
                    try {
                        listenerCallback = AdRenderCallback.class.cast(obj3);
                    } catch (Throwable unused3) {
                    }
                    if (listenerCallback != null) {
                        MainThread.post(new AdRunnable(listenerCallback, 19));
                    }
                }
                AdRenderCallback mainCallback = null;
                try {
                    // The mute callback itself is notified with code 20 only if it is also an
                    // AdRenderCallback.
                    mainCallback = AdRenderCallback.class.cast(controller.getMuteCallback());
                } catch (Throwable unused4) {
                }
                if (mainCallback != null) {
                    MainThread.post(new AdRunnable(mainCallback, 20));
                }
            }
        }
        // Runs whether or not anything was expanded or notified.
        if (callback != null) {
            callback.invoke();
        }
    }
}
