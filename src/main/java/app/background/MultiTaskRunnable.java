/*
 * Runs one of many unrelated deferred steps from a single Runnable: each instance holds an integer
 * task type and a target object, and run() switches on the type, casts the target to the class
 * that branch expects and performs that class's step. The branches cover a background worker, app
 * set ID expiry, request callbacks, ad loader shutdown, MRAID ad closing, measurement upload
 * setup, image binding, a fade-out and a progress timer. The progress-timer branch reposts the
 * same instance to its view, so one object drives every tick.
 */
package app.background;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.work.Worker;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.DefaultClock;
import appset.zzl;
import com.google.android.gms.internal.measurement.zzfr;
import com.google.android.gms.internal.measurement.zzgf;
import com.google.android.gms.internal.measurement.zzhe;
import com.google.android.gms.measurement.internal.zzgn;
import com.google.android.gms.measurement.internal.zzgo;
import com.google.android.gms.measurement.internal.zzhf;
import com.google.android.gms.measurement.internal.zzhv;
import com.google.android.gms.measurement.internal.zzie;
import com.google.android.gms.measurement.internal.zzii;
import com.google.android.gms.measurement.internal.zzli;
import com.google.android.gms.measurement.internal.zzmt;
import com.google.android.gms.measurement.internal.zzmz;
import com.google.android.gms.measurement.internal.zznb;
import com.google.android.gms.measurement.internal.zzof;
import com.google.android.gms.measurement.internal.zzw;

import app.ads.AdRequestHandle;

import app.mraid.AdController;
import app.mraid.AdListener2;
import app.mraid.MraidPresenter;
import app.mraid.MraidView;
import app.mraid.ViewState;
import app.mraid.ProgressOwner;

import upload.UploadController;
import imaging.ImageTarget;
import services.ServiceHolder;
import loading.LoadCallback;
import cache.SizeLimiter;
import adloader.AdLoader;
import adloader.AdUnit;
import reporting.EventReporter;
import requests.Diagnostics;
import requests.PendingRequest;
import requests.RequestState;
import logging.Logger;
import adobjects.ReleasableAd;
import cleanup.TaskCleaner;
import support.Dispatcher;
import support.ImageHandler;
import support.Initializer;
import support.Scheduler;
import support.TaskRunnable;
import views.FadeAnimator;
import views.Handlers;
import views.ProgressCallback;
import views.ProgressTimer;
import holders.Holder;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.q1_2;
import io.bidmachine.t0_2;

import java.lang.ref.WeakReference;
import java.util.Iterator;

/**
 * A mismatched type and target pair fails with a ClassCastException inside run(), because every
 * branch casts target without checking it.
 */
public final class MultiTaskRunnable implements Runnable {
    /**
     * Chooses the switch branch in run(); final, so an instance always runs the same branch,
     * including when it reposts itself.
     */
    public final int taskType;
    /**
     * Cast in run() to the class the branch for taskType expects.
     */
    public final Object target;

    public MultiTaskRunnable(zzof task, Initializer startup){
        // Type 10 selects the branch that builds and wires the upload components of the given
        // zzof.
        this.taskType = 10;
        this.target = task;
    }

    @Override
    public final void run() {

        switch (this.taskType) {
            case 0 -> { // androidx.work.Worker
                Worker task = ((Worker)target);
                // The worker's result goes to j on its b_4 field and any Throwable goes to k, so a
                // failing doWork is reported there instead of escaping run().
                try { WorkerResult result= task.doWork(); task.b_4.j(result);
                } catch (Throwable throwable) { task.b_4.k(throwable); }
            }
            case 1 -> // androidx.fragment.app.m_2
                    ((androidx.fragment.app.m_2) target).invoke();
            case 2 -> { // appset.zzl
                zzl task = (zzl) target;
                Context context = task.a;
                // -1 marks a missing stored time; while it stays -1 the ID is never treated as
                // expired.
                long timeToLive = -1;

                long lastUsedTime = zzl.a(context).getLong("app_set_id_last_used_time", -1);
                // Expiry is the last use plus a fixed span in milliseconds, e.g. a stored time of
                // 1,000 gives an expiry of 33,696,001,000.
                if (lastUsedTime != -1) timeToLive = lastUsedTime + 33696000000L;

                // Only a time strictly past the expiry clears anything; both removals use
                // commit(), which writes synchronously and returns false on failure.
                if (timeToLive != -1 && DefaultClock.getInstance().currentTimeMillis() > timeToLive) {
                    // A failed removal is only logged; the second removal is still attempted.
                    if (!zzl.a(context).edit().remove("app_set_id").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName) : new String("Failed to clear app set ID generated for App "));
                    }

                    // The last-used time lives in a separate preferences file and is removed
                    // there, so a fresh ID starts with no stored time.
                    if (!context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().remove("app_set_id_last_used_time").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName) :
                                new String("Failed to clear app set ID last used time for App "));
                    }
                }
            }
            case 3 -> { // requests.PendingRequest
                PendingRequest task = (PendingRequest)target;
                // checkState runs before the callback is read, so the request's state is settled
                // first.
                PendingRequest.checkState(task);
                // Nothing is delivered to a missing callback or a canceled request.
                if (task.callback != null && !task.isCanceled()) {
                    // Any state other than Success, not only an explicit failure, is reported
                    // through onError.
                    if (task.currentState == RequestState.Success) {
                        task.callback.onSuccess(task.requestResult);
                    } else {
                        task.callback.onError(task.errorResult);
                    }
                }
            }
            case 4 -> { // adloader.AdLoader
                AdLoader task = ((AdLoader)target);
                Iterator<AdUnit> iterator = task.units.iterator();
                // Loops until the iterator is exhausted, then releases the shared container once
                // and leaves the loop with break.
                while (true) {
                    if (!iterator.hasNext()) {
                        q1_2 container = task.container;
                        // Releases the ad object only when present and clears the reference so it
                        // cannot be released twice.
                        ReleasableAd adObject = (ReleasableAd)container.b_4;
                        if (adObject != null) {
                            adObject.release();
                            container.b_4 = null;
                        }
                        container.c = null;
                        break;
                    } else {
                        AdUnit localAdUnit = iterator.next();

                        // Each unit is marked closed before its request is canceled.
                        localAdUnit.markClosed(true);
                        AdRequestHandle localAdRequestHandle = localAdUnit.handle;
                        if (localAdRequestHandle != null) {
                            // A unit with a live handle has its request canceled by requestId;
                            // handle and pending are then cleared so a later pass does not cancel
                            // it again.
                            localAdRequestHandle.cancel(localAdUnit.requestId);
                            localAdUnit.handle = null;
                            localAdUnit.pending = null;
                        }
                    }
                }
            }
            case 5 -> TaskCleaner.clean((TaskCleaner)target);
            case 6 -> { // app.mraid.AdController
                AdController localMraidAdController = ((AdController)target);
                MraidView localMraidAdView = localMraidAdController.mraidView;
                ViewState localMraidViewState = localMraidAdView.getMraidViewState();
                // The branch depends on the current state: RESIZED returns to DEFAULT, EXPANDED
                // tears down the expanded container and closes the view, and any other state may
                // hide the view.
                if (localMraidViewState == ViewState.RESIZED) {
                    MraidPresenter presenter = localMraidAdView.components.presenter;
                    try {
                        // A failure while removing the views is swallowed so the event report and
                        // the state change to DEFAULT still happen.
                        localMraidAdView.removeAllViews();
                    } catch (Throwable ignored) {
                        // failures while removing the views are ignored
                    }
                    EventReporter.report(2, presenter, null, localMraidAdView);
                    localMraidAdView.setViewState(ViewState.DEFAULT);
                } else {
                    if (localMraidViewState == ViewState.EXPANDED) {
                        ViewGroup container = localMraidAdController.container;
                        if (container != null) {
                            // The expanded container is emptied and detached before the reference
                            // is dropped.
                            container.removeAllViews();
                            Handlers.detach(container);
                        }
                        localMraidAdController.container = null;
                        Activity activity = localMraidAdController.findActivity();
                        if (activity != null) {
                            // The orientation saved by the controller is restored only when one
                            // was saved, then cleared so it is not applied twice.
                            Integer orientation = localMraidAdController.requestedOrientation;
                            if (orientation != null) {
                                activity.setRequestedOrientation(orientation);
                                localMraidAdController.requestedOrientation = null;
                            }
                        }
                        localMraidAdView.close();
                    } else {
                        // In this arrow switch, break leaves the whole switch, so when hidden()
                        // returns false nothing changes and no listener is called.
                        if (!localMraidAdView.hidden()) break;
                        // Visibility is cleared and the state set to HIDDEN before the listener is
                        // told, so onHidden sees the new state.
                        localMraidAdView.visible.set(false);
                        localMraidAdView.setViewState(ViewState.HIDDEN);
                        AdListener2 listener = localMraidAdController.listener;
                        if (listener != null) {
                            listener.onHidden(localMraidAdController);
                        }
                    }
                }
            }
            case 7 -> ((zzof)((UploadController)target).host).O();
            case 8 -> { // com.google.android.gms.measurement.internal.zzmt
                zzmz connection = ((zzmt)target).c;
                // Passes s a component built from connection.a_3.a_3 and the measurement service
                // class name.
                connection.s(new ComponentName(connection.a_3.a_3, "com.google.android.gms.measurement.AppMeasurementService"));
            }
            case 9 -> { // services.ServiceHolder
                zzmz connection = ((zzmt) ((ServiceHolder)target).connection).c;
                zzgf worker = connection.a_3.g;
                // zzii.m is applied to the worker before it is used to queue the task.
                zzii.m(worker);
                // Queues a type 0 TaskRunnable holding the connection on the worker instead of
                // running it on this thread.
                worker.q(new TaskRunnable(connection, 0));
            }
            case 10 -> { // com.google.android.gms.measurement.internal.zzof
                zzof service = ((zzof)target);
                // Steps run in a fixed order: e().g() first, then each component is built, has j()
                // called, and only then is stored on the service.
                service.e().g();
                service.l = new zzhv(service);
                zzfr store = new zzfr(service);
                store.j();
                service.c = store;
                zzie state = service.a_3;
                // Hands the service's zzie state, checked non-null, to the f0() object's d field.
                service.f0().d = Preconditions.checkNotNull(state);
                zznb preferences = new zznb(service);
                preferences.j();
                service.i = preferences;
                Dispatcher localDispatcher = new Dispatcher(service);
                localDispatcher.j();
                service.f = localDispatcher;
                Scheduler localScheduler = new Scheduler(service);
                localScheduler.j();
                service.h = localScheduler;
                zzhe uploadHelper = new zzhe(service);
                uploadHelper.j();
                service.e = uploadHelper;
                service.d = new UploadController(service);
                int started = service.s;
                int expected = service.t;
                // The counters s and t are compared; a mismatch is only logged and setup
                // continues, then n is set to true regardless.
                if (started != expected) {
                    service.c().f.c(service.s, service.t, "Not all upload components initialized");
                }
                service.n.set(true);
                service.c().n.a("UploadController is now fully initialized");

                service.e().g();
                // A limit above zero from f0().o is applied to the SizeLimiter of state.k; zero or
                // less leaves it unchanged.
                int maxSize = service.f0().o(null, zzgo.b1);
                if (maxSize > 0) {
                    state = service.a_3;
                    zzof.V(state);
                    Preconditions.checkArgument(true);
                    state.g();
                    SizeLimiter sizeLimiter = state.k;
                    if (maxSize <= 0) {
                        sizeLimiter.getClass();
                        Logger.error("maxSize <= 0");
                        return;
                    }
                    // The limit field is written under the limiter's lock before setLimit is
                    // called with the same value.
                    synchronized (sizeLimiter.lock) {
                        sizeLimiter.limit = maxSize;
                    }
                    sizeLimiter.setLimit(maxSize);
                }

                store = service.c;
                zzof.V(store);
                store.u();

                store = service.c;
                zzof.V(store);
                store.g();
                store.i();
                // Stale trigger rows are pruned only when V() on the store returns true and the
                // configured age is nonzero.
                if (store.V()) {
                    zzgn staleTriggerAge = zzgo.w0;
                    if (((Long)staleTriggerAge.a(null)).longValue() != 0L) {
                        SQLiteDatabase database = store.Z();
                        String[] selectionArgs = new String[2];
                        zzii app = store.a_3;
                        selectionArgs[0] =
                                String.valueOf(app.k.currentTimeMillis());
                        selectionArgs[1] =
                                String.valueOf(staleTriggerAge.a(null));
                        // abs() deletes rows too far from now in either direction; e.g. now 10,000
                        // and age 1,000 delete a timestamp of 8,500 (difference 1,500) but keep
                        // 10,800 (difference 800).
                        int rowsDeleted = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", selectionArgs);
                        if (rowsDeleted > 0) {
                            zzhf log = app.f;
                            zzii.m(log);
                            log.n.b(rowsDeleted, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }


                preferences = service.i;
                long lastTime = preferences.h.a();
                // A stored value of 0 means no time was recorded, so the current time is written
                // once; later runs keep the first value.
                if (lastTime == 0L) {
                    preferences = service.i;
                    preferences.h.b(service.d().currentTimeMillis());
                }
                // O() runs last, after every component is stored.
                service.O();
            }
            case 11 -> { // com.google.android.gms.measurement.internal.zzii
                zzii app = (zzii)target;
                zzli logger = app.m;
                // zzii.l is applied to the logger before G is called on it.
                zzii.l(logger);
                logger.G("legacy_log_event");
            }
            case 12 -> { // com.google.android.gms.measurement.internal.zzw
                zzw task = (zzw)target;
                // Passes the long read from zzgo.G to l on the object returned by t().
                task.a.t().l((Long)zzgo.G.a(null));
            }
            case 13 -> { // imaging.ImageTarget
                ImageTarget task = (ImageTarget)target;
                ImageHandler localImageHandler = (ImageHandler)task.handler;
                // The ImageView is held weakly, so it may have been collected by the time this
                // runs.
                ImageView imageView = (ImageView)((WeakReference)task.viewRef).get();

                // A collected view or a missing drawable only produces an error log; nothing is
                // set.
                if ((imageView == null) || task.drawable == null) {
                    localImageHandler.getClass();
                    Diagnostics.error("Target ImageView or Bitmap is invalid");
                } else {
                    localImageHandler.getClass();
                    imageView.setImageDrawable((BitmapDrawable)task.drawable);
                }

            }
            case 14 -> { // views.FadeAnimator
                FadeAnimator task = ((FadeAnimator)target);
                // Clears the animating flag before the fade starts, whether or not the fade can
                // run.
                task.animating = false;
                View localView = task.view;
                if (localView != null && task.container != null) {
                    // Fades the view to transparent over 400 ms on a hardware layer; the listener
                    // receives the end of the animation.
                    localView.animate().alpha(0.0f).setDuration(400L).setListener(task.listener).withLayer();
                }
            }
            case 15 -> { // views.ProgressTimer
                ProgressTimer task = ((ProgressTimer)target);
                ProgressOwner owner = task.owner;
                long elapsed = task.elapsed;
                View localView = task.view;
                // Time advances only while the view is shown; a hidden view is still rescheduled,
                // so the timer effectively pauses.
                if (localView.isShown()) {
                    // Each tick adds 16 ms, clamped to duration; e.g. duration 5,000 and elapsed
                    // 4,990 give 5,000, 100 percent, and 5 of 5 seconds, since integer division
                    // truncates.
                    elapsed = Math.min(task.duration, elapsed + 16L);
                    task.elapsed = elapsed;
                    float percent = (float)elapsed * 100.0F / (float) task.duration;
                    int totalSeconds = (int)(task.duration / 1000L);
                    int elapsedSeconds = (int)(task.elapsed / 1000L);
                    ProgressCallback localProgressCallback = owner.controller.fadeAnimator;
                    if (localProgressCallback != null) {
                        localProgressCallback.onProgress(percent, elapsedSeconds, totalSeconds);
                    }
                }
                // Once elapsed reaches duration the fade animator is finished and rescheduling
                // stops.
                if (elapsed >= task.duration) {
                    AdController localAdController = owner.controller;
                    FadeAnimator localFadeAnimator = localAdController.fadeAnimator;
                    if (localFadeAnimator != null) {
                        localFadeAnimator.finish();
                    }
                    // An automatic close is scheduled only when the view has not loaded, autoClose
                    // is set and the close delay is positive.
                    if (!localAdController.mraidView.loaded.get() && (localAdController.autoClose) && (localAdController.closeDelay > 0.0F)) {
                        localAdController.scheduleClose();
                    }
                } else {
                    // Posts this same instance again, so type 15 and its target carry over to the
                    // next tick.
                    localView.postDelayed(this, 16L);
                }
            }
            default -> { // loading.LoadCallback
                LoadCallback callback = (LoadCallback)target;
                ((AdProcessCallback) ((t0_2) callback.processHolder).a_3).processLoadSuccess();
            }
        }
    }

    /**
     * taskType must match the type of target as the switch expects. Any value outside 0 to 15
     * reaches the default branch, which casts target to LoadCallback.
     */
    public MultiTaskRunnable(Object target, int taskType) {
        // No range check happens here; the branch is chosen only when run() executes.
        this.taskType = taskType;
        this.target = target;
    }
    public MultiTaskRunnable(UploadController task, boolean struct) {
        // Type 7 selects the branch that calls O() on the controller's host as a zzof.
        this.taskType = 7;
        this.target = task;
    }
    public MultiTaskRunnable(Holder task, LoadCallback callback) {
        // Type 16 has no case of its own, so run() takes the default branch and reports a load
        // success through the callback.
        this.taskType = 16;
        this.target = callback;
    }
}
