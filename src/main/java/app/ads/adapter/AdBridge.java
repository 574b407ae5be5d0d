/*
 * Packs many unrelated roles into one class: the int kind chosen by the constructor decides which
 * role an instance plays, and the three untyped slots primary, secondary and tertiary hold that
 * role's state. Each method casts the slots to the types its own constructor stored there, so a
 * method called on an instance of another kind fails with ClassCastException or
 * NullPointerException. Roles include an atomic file writer built on .new and .bak siblings, a
 * JobScheduler upload scheduler, a format-sniffing media extractor front end, a view model lookup,
 * MRAID and native mediation callbacks that forward to listeners, an H5 event sender, a
 * coroutine-driven view animator and a one-at-a-time AsyncTask queue. Some roles chain instances:
 * a kind 3 bridge reports through a kind 7 bridge, and the kind 23 printer walks a chain of kind
 * 22 holders.
 */
package app.ads.adapter;

import ads_mobile_sdk.ErrorMessages;
import ads_mobile_sdk.FlagStore;
import ads_mobile_sdk.FlagType;
import ads_mobile_sdk.FocusTracker;
import ads_mobile_sdk.LoadFailure;
import ads_mobile_sdk.LoadSuccess;
import ads_mobile_sdk.NativeAdEvents;
import ads_mobile_sdk.QueuedTask;
import ads_mobile_sdk.SdkCore;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.PersistableBundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.BaseInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.webkit.WebView;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.SupervisorKt;

import androidx.datastore.core.DataStoreFactory;
import androidx.datastore.core.Serializer;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.lifecycle.q0_2;
import androidx.lifecycle.s0_2;
import androidx.lifecycle.t0_2;
import androidx.lifecycle.u0_2;
import androidx.lifecycle.w0_2;
import androidx.lifecycle.y0_2;

import app.ads.OrientationSpec;
import app.ads.OriginEventLogger;
import app.values.EventMaps;
import app.values.FocusListener;
import app.values.WindowFocusObserver;

import parsing.OutputSink;
import parsing.UnrecognizedFormatException;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.measurement.s3_2;
import com.google.android.gms.internal.measurement.t3_2;
import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzbn;
import com.google.android.gms.internal.measurement.zzmm;
import com.google.android.gms.internal.measurement.zzmv;
import com.google.android.gms.internal.measurement.zzmw;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.ads.mobile.sdk.common.MediationAdError;
import com.google.android.libraries.ads.mobile.sdk.h5.OnH5AdsEventListener;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.crypto.tink.shaded.protobuf.n1_2;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;

import collect.AnimationBundle;

import inject.LazyProvider;

import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.Adler32;

/**
 * Each interface method reads the slots the way one particular constructor filled them, so only
 * the methods matching an instance's kind can run on it.
 */
public class AdBridge implements SectionReader, taskexec.WorkExecutor, MediationNativeListener, di.ValueFactory, RemoteCall, app.mraid.MraidListener, analytics.EventReceiver, AnalyticsEventLogger, wiring.Provision {

    /**
     * Fixed for the life of the instance; it picks the branch in the kind-taking constructors,
     * get, bindView and toString.
     */
    public final int kind;
    /**
     * The three slots below have no fixed type; each constructor's comment states what it stores
     * in them.
     */
    public Object primary;
    public Object secondary;

    public Object tertiary;

    /**
     * For kind 20 this builds the animator state; any other kind gets the task queue state used by
     * enqueueTask.
     */
    public AdBridge(int kind) {
        this.kind = kind;
        switch (kind) {
            // kind = 20
            case 20: {
                // The dispatcher is kept in tertiary as well as in the scope so later launches and
                // restart can pass it explicitly; the SupervisorJob keeps one failing child
                // coroutine from cancelling its siblings.
                anim.AnimationDispatchers dispatchers = anim.AnimationDispatchers.INSTANCE;
                dispatchers.getClass();
                kotlinx.coroutines.CoroutineDispatcher dispatcher = dispatchers.main.getValue();
                tertiary = dispatcher;
                primary = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(dispatcher));
                // Maps each animated view to its running AnimatorSet; weak keys let a view that is
                // no longer referenced be collected, and the synchronized wrapper serializes
                // access to the map.
                Map map = Collections.synchronizedMap(new WeakHashMap<>());
                map.getClass();
                secondary = map;
                return;
            }
            default: {
                // primary holds waiting tasks, secondary the task now running (null when idle) and
                // tertiary a pool with exactly one thread that runs them.
                primary = new ArrayDeque<>();
                secondary = null;
                LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
                tertiary = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, queue);
                return;
            }
        }
    }

    /**
     * Leaves all three slots null; the kind 23 constructor uses it to make an empty head holder of
     * kind 22.
     */
    public AdBridge(int kind, boolean marker) {
        this.kind = kind;
    }

    // kind = 6
    public AdBridge(OnH5AdsEventListener eventListener, FlagStore h5Bridge, kotlinx.coroutines.CoroutineScope scope) {
        kind = 6;
        this.tertiary = eventListener;
        h5Bridge.getClass();
        this.primary = h5Bridge;
        scope.getClass();
        this.secondary = scope;
    }

    // kind = 14
    public AdBridge(extract.ExtractorSource parsers) {
        kind = 14;
        this.tertiary = parsers;
    }

    // kinds 13 and 24; every other kind builds the data store
    @Override
    public Object get() {
        switch (kind) {
            case 13: {
                clock.Clocks eventClock = new clock.Clocks(24);
                clock.Clocks uptimeClock = new clock.Clocks(23);
                schedule.UploadScheduler scheduler = (schedule.UploadScheduler) ((transport.SchedulerProvider) tertiary).get();
                uploading.BatchUploader uploader = (uploading.BatchUploader) ((LazyProvider) primary).get();
                setup.WorkSetup initializer = (setup.WorkSetup) ((setup.WorkSetup) secondary).get();
                return new transport.UploadRuntime(eventClock, uptimeClock, scheduler, uploader, initializer);
            }

            case 24: {
                Context context = (Context) ((di.CachedProvider) tertiary).get();
                eventstore.EventStore eventStore = (eventstore.EventStore) ((di.CachedProvider) primary).get();
                scheduling.SchedulerConfig config = (scheduling.SchedulerConfig) ((com.explorestack.protobuf.adcom.d_2) secondary).get();
                // The four-argument constructor puts its first argument in tertiary, its second in
                // primary and its third in secondary, which is the layout schedule reads: context,
                // event store, config.
                return new AdBridge(27, context, eventStore, config);
            }

            default: {
                Context context = (Context) ((di.ConstantProvider) tertiary).value;
                kotlin.coroutines.CoroutineContext taskContext = (kotlin.coroutines.CoroutineContext) ((wiring.ProvisionRef) primary).get();
                Serializer serializer = (Serializer) ((wiring.ProvisionRef) secondary).get();
                context.getClass();
                taskContext.getClass();
                serializer.getClass();
                // A corrupt file is handled by a ReplaceFileCorruptionHandler rather than failing
                // reads, the empty list means no migrations run, the store's coroutines run in a
                // scope built from taskContext, and the last argument supplies the backing file
                // from the context.
                return DataStoreFactory.INSTANCE.create(serializer, new ReplaceFileCorruptionHandler(new com.unity3d.ads.adplayer.a(serializer, 11)), Collections.emptyList(), CoroutineScopeKt.CoroutineScope(taskContext), new com.unity3d.services.core.di.k_2(context, 3));
            }
        }
    }

    // kind = 10
    public AdBridge(androidx.lifecycle.x_2 provider) {
        // new Handler() binds to the constructing thread's Looper and throws if that thread has
        // none, so this must be built on a Looper thread; secondary starts null until dispatch
        // runs.
        kind = 10;
        this.tertiary = new androidx.lifecycle.w_2(provider);
        this.primary = new Handler();
    }

    // kind = 11
    public AdBridge(y0_2 store, w0_2 factory, viewmodel.Extras extras) {
        super();
        this.kind = 11;
        store.getClass();
        extras.getClass();
        this.tertiary = store;
        this.primary = factory;
        this.secondary = extras;
    }

    // kind = 7
    public AdBridge(ErrorMessages provider, AtomicBoolean isProcessed, kotlin.coroutines.Continuation ad) {
        // tertiary is the once-only flag, primary the waiting coroutine continuation and secondary
        // the error message source read by kind 3 bridges.
        kind = 7;
        this.tertiary = isProcessed;
        this.primary = ad;
        this.secondary = provider;
    }

    // kind = 3
    public AdBridge(NativeAdEvents handler, AdBridge bridge, androidx.fragment.app.p_2 listener) {
        // tertiary receives the loaded mapper, primary is the kind 7 bridge that resumes the
        // waiting coroutine and secondary receives click, open and video events.
        kind = 3;
        this.tertiary = listener;
        this.primary = bridge;
        this.secondary = handler;
    }

    // kind = 1
    public AdBridge(ExecutorService executor) {
        // The main-thread handler is built first because the main-thread executor in secondary is
        // given this instance; post uses only the serial executor in tertiary.
        kind = 1;
        this.primary = new Handler(Looper.getMainLooper());
        this.secondary = new taskexec.MainThreadExecutor(this);
        this.tertiary = new serial.SerialExecutor(executor);
    }

    /**
     * Note the rotated order: first goes to tertiary, second to primary, third to secondary.
     */
    public AdBridge(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.tertiary = first;
        this.primary = second;
        this.secondary = third;
    }

    // kind = 26
    public static void replaceFile(File from, File to) {
        if (to.isDirectory() && !to.delete()) {
            Log.e("AtomicFile", "Failed to delete file which is a directory " + to);
        }
        if (!from.renameTo(to)) {
            Log.e("AtomicFile", "Failed to rename " + from + " to " + to);
        }
    }

    // kind = 14
    public long getLength() {
        extract.InputReader input = (extract.InputReader) secondary;
        if (input != null) {
            return input.position;
        }
        return -1L;
    }

    // kind = 20
    public static final void animate(AdBridge viewAnimator, View view, androidx.recyclerview.widget.c_2 animation, ArrayList actions, List animatorBuilders, kotlin.jvm.functions.Function1 onAnimationEnd) {
        BaseInterpolator interpolator;
        Map map = ((Map) viewAnimator.secondary);
        AnimatorSet animatorSet = new AnimatorSet();

        Object animationCompat = animation.c;
        switch (((com.explorestack.protobuf.adcom.d_2) animationCompat).a_3) {
            case 25: {
                interpolator = new AccelerateInterpolator();
                break;
            }
            case 26: {
                interpolator = new AccelerateDecelerateInterpolator();
                break;
            }
            case 27: {
                interpolator = new DecelerateInterpolator();
                break;
            }
            default: {
                interpolator = new LinearInterpolator();
            }
        }
        animatorSet.setInterpolator(interpolator);
        long startOffset = animation.b;
        // The value in animation.b is converted with inWholeMillis and used as the set's duration,
        // not as a start delay.
        animatorSet.setDuration(time.Durations.inWholeMillis(startOffset));
        // allReady stays true when the action list is empty, so the reset listener is added in
        // that case too.
        boolean allReady = true;
        for (Object action : actions) {
            if (!((steps.AnimationStep) action).isReady()) {
                allReady = false;
                break;
            }
        }
        if (allReady) {
            view.getClass();
            animatorSet.addListener(new listeners.ResetViewListener(view));
        }
        animatorSet.playTogether(animatorBuilders);
        // Listeners run in the order added: the removal from the view map comes before the end
        // callback.
        animatorSet.addListener(new anim.RemoveOnEndListener(view, map));
        animatorSet.addListener(new anim.EndCallbackListener(onAnimationEnd, view));
        // Stored before start so the view's entry exists while the set runs; an earlier entry for
        // the same view is overwritten.
        map.put(view, animatorSet);
        animatorSet.start();
    }

    /**
     * Sets up the track for this reader: nextId runs before checkInitialized and the read of
     * trackId so an id exists when the track of type 5 is opened, and the format built by the
     * constructor is sent to it at once.
     */
    @Override
    public void init(media.TimeAdjuster timestampAdjuster, output.TrackSinkFactory extractorOutput, TrackIds idGenerator) {
        primary = timestampAdjuster;
        idGenerator.nextId();
        idGenerator.checkInitialized();
        output.TrackSink outputWrapper = extractorOutput.track(idGenerator.trackId, 5);
        secondary = outputWrapper;
        outputWrapper.format((format.TrackFormat) tertiary);
    }

    @Override
    public void consume(media.ByteArrayReader data) {
        // Writes each payload as one sample stamped with the adjuster's time; init must have run
        // first, since the adjuster and sink come from it.
        media.MediaAsserts.checkNotNull((media.TimeAdjuster) primary);
        int apiLevel = media.MediaUtil.apiLevel;
        media.TimeAdjuster adjuster = (media.TimeAdjuster) primary;
        long sampleTimeUs;
        // Each read locks the adjuster; the sample time is the last unadjusted time plus the
        // offset when a last time exists, and firstSampleUs() otherwise.
        synchronized (adjuster) {
            long lastUnadjustedUs = adjuster.lastUnadjustedUs;
            // -9223372036854775807L marks an unset time
            sampleTimeUs = lastUnadjustedUs != -9223372036854775807L ? lastUnadjustedUs + adjuster.offsetUs : adjuster.firstSampleUs();
        }
        long offsetUs;
        synchronized (adjuster) {
            offsetUs = adjuster.offsetUs;
        }
        // Until both the sample time and the offset are known, nothing is written for this
        // payload.
        if (sampleTimeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            format.TrackFormat trackFormat = (format.TrackFormat) this.tertiary;
            // A new format carrying the offset is sent only when the offset differs from the
            // stored one; for example a stored offset of 0 and a current offset of 1000 sends one
            // new format, and the next call with 1000 sends none.
            if (offsetUs != trackFormat.subsampleOffsetUs) {
                format.TrackFormatBuilder formatBuilder = trackFormat.buildUpon();
                formatBuilder.subsampleOffsetUs = offsetUs;
                format.TrackFormat updatedFormat = new format.TrackFormat(formatBuilder);
                this.tertiary = updatedFormat;
                ((output.TrackSink) secondary).format(updatedFormat);
            }
            // The whole remaining payload becomes a single sample of that size at sampleTimeUs,
            // with flags 1 and offset 0.
            int size = data.bytesLeft();
            ((output.TrackSink) secondary).sampleData(data, size, 0);
            ((output.TrackSink) secondary).sampleMetadata(sampleTimeUs, 1, size, 0, null);
        }
    }

    // kind = 23
    public AdBridge(String message, int kind) {
        this.kind = kind;
        switch (kind) {
            case 23: {
                // primary and secondary start as the same empty holder; toString begins with the
                // holder after primary, so the head itself prints nothing.
                this.secondary = this.primary = new AdBridge(22, false);
                this.tertiary = message;
                return;
            }
            default: {
                format.TrackFormatBuilder formatBuilder = new format.TrackFormatBuilder();
                String message2 = format.Mimes.normalize(message);
                formatBuilder.sampleMimeType = message2;
                this.tertiary = new format.TrackFormat(formatBuilder);
                return;
            }
        }
    }

    // kind = 26
    public void failWrite(FileOutputStream fileOutputStream) {
        File file = (File) this.primary;
        if (fileOutputStream != null) {
            try {
                fileOutputStream.getFD().sync();
            }
            catch (IOException e) {
                Log.e("AtomicFile", "Failed to sync file output stream");
            }
            try {
                fileOutputStream.close();
            }
            catch (IOException e) {
                Log.e("AtomicFile", "Failed to close file output stream", e);
            }
            if (!file.delete()) {
                Log.e("AtomicFile", "Failed to delete new file " + file);
            }
        }
    }

    // kind = 11
    public t0_2 createViewModel(Class modelClass, String key) {
        w0_2 factory = (w0_2) this.primary;
        y0_2 store = (y0_2) this.tertiary;
        store.getClass();
        LinkedHashMap map = store.a;
        t0_2 viewModel = (t0_2) map.get(key);
        // isInstance is false for null, so a missing key falls through to creation.
        if (modelClass.isInstance(viewModel)) {
            q0_2 stateFactory;
            if (factory instanceof q0_2) {
                stateFactory = (q0_2) factory;
            } else {
                stateFactory = null;
            }
            // When the factory is a q0_2 whose d field is set, m0_2.a is called with the cached
            // model, the e registry and d before the model is returned.
            if (stateFactory != null) {
                viewModel.getClass();
                androidx.lifecycle.o_2 lifecycle = stateFactory.d;
                if (lifecycle != null) {
                    savedstate.StateRegistry registry = stateFactory.e;
                    registry.getClass();
                    androidx.lifecycle.m0_2.a(viewModel, registry, lifecycle);
                }
            }
            viewModel.getClass();
            return viewModel;
        }

        // The key is added to a MutableExtras built from the stored extras under u0_2.b before the
        // factory sees it.
        viewmodel.MutableExtras mutableExtras = new viewmodel.MutableExtras((viewmodel.Extras) secondary);

        u0_2 key2 = u0_2.b;
        mutableExtras.values.put(key2, key);
        t0_2 createdViewModel;
        try {
            // AbstractMethodError is thrown when the factory's class does not implement the
            // two-argument method, so the one-argument a(modelClass) is used instead.
            createdViewModel = factory.b(modelClass, mutableExtras);
        } catch (AbstractMethodError e) {
            createdViewModel = factory.a(modelClass);
        }

        createdViewModel.getClass();
        // A model stored under the same key but of another class is replaced here, and b() is
        // called on the replaced one.
        t0_2 oldViewModel = (t0_2) map.put(key, createdViewModel);
        if (oldViewModel != null) {
            oldViewModel.b();
        }
        return createdViewModel;
    }

    // kind = 14
    public void initExtractor(datasource.DataReader extractorInput, Uri uri, Map responseHeaders, long position, long length, OutputSink outputPlaceholder) throws UnrecognizedFormatException {
        extract.InputReader extractorInput2 = new extract.InputReader(extractorInput, position, length);
        secondary = extractorInput2;
        if ((extract.StreamExtractor) primary != null) {
            return;
        }
        extract.StreamExtractor[] extractors = ((extract.ExtractorSource) tertiary).create(uri, responseHeaders);
        ImmutableList.Builder reportedSnifferExceptions = ImmutableList.builderWithExpectedSize(extractors.length);
        // With exactly one candidate it is used without sniffing; with zero candidates the loop
        // does nothing and the exception below is thrown.
        if (extractors.length != 1) {
            for (extract.StreamExtractor extractor : extractors) {
                try {
                    // Candidates are tried in array order and the first whose sniff succeeds wins;
                    // the failures reported by the others are collected for the exception.
                    if (extractor.sniff(extractorInput2)) {
                        primary = extractor;
                        break;
                    }
                    reportedSnifferExceptions.addAll(extractor.sniffFailures());
                } catch (EOFException eOFException) {
                    // input ended while sniffing; try the next extractor
                } finally {
                    // After a failed sniff the read position must still equal the start, so
                    // sniffing may only peek; resetting peekPosition lets the next candidate peek
                    // from the start.
                    asserts.Asserts.checkState((extract.StreamExtractor) primary != null || extractorInput2.position == position);
                    extractorInput2.peekPosition = 0;
                }
            }
            if ((extract.StreamExtractor) primary == null) {
                String names = new t3_2(", ").g(Lists.transform(ImmutableList.copyOf(extractors), new app.values.IndexedFunction(9)));
                // The exception carries every candidate's name, the uri and all collected sniff
                // failures.
                throw new UnrecognizedFormatException("None of the available extractors (" + names + ") could read the stream.", Objects.requireNonNull(uri), reportedSnifferExceptions.build());
            }
        } else {
            primary = extractors[0];
        }

        ((extract.StreamExtractor) primary).init(outputPlaceholder);
    }

    // kind = 10
    public void dispatch(androidx.lifecycle.m_2 event) {
        s0_2 lastRunnable = (s0_2) secondary;
        if (lastRunnable != null) {
            lastRunnable.run();
        }
        s0_2 runnable = new s0_2((androidx.lifecycle.w_2) tertiary, event);
        secondary = runnable;
        ((Handler) primary).postAtFrontOfQueue(runnable);
    }

    // kind = 27
    public void schedule(transport.UploadContext uploadContext, int attemptNumber, boolean force) {
        eventstore.EventStore eventStore = (eventstore.EventStore) primary;
        Context context = (Context) tertiary;
        ComponentName serviceComponent = new ComponentName(context, JobInfoSchedulerService.class);
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
        // The job id is the Adler32 checksum of package name, backend name, the priority as a
        // 4-byte int and the extras when present, so the same context always gives the same id and
        // scheduling again replaces that job.
        Adler32 checksum = new Adler32();
        checksum.update(context.getPackageName().getBytes(Charset.forName("UTF-8")));
        String backendName = uploadContext.backendName;
        checksum.update(backendName.getBytes(Charset.forName("UTF-8")));
        ByteBuffer buffer = ByteBuffer.allocate(4);
        upload.UploadPriority priority = uploadContext.priority;
        checksum.update(buffer.putInt(codec.PriorityMapping.toInt(priority)).array());
        byte[] extras = uploadContext.extras;
        if (extras != null) {
            checksum.update(extras);
        }
        // The 32-bit checksum is narrowed to int, so the id can be negative.
        int jobId = (int) checksum.getValue();
        if (!force) {
            // Unless forced, only the first pending job with the same id is checked: a pending
            // attempt of 3 makes a call for attempt 2 return, while a call for attempt 4 breaks
            // out and schedules, replacing it.
            Iterator<JobInfo> iterator = jobScheduler.getAllPendingJobs().iterator();
            while (iterator.hasNext()) {
                JobInfo info = iterator.next();
                int attempt = info.getExtras().getInt("attemptNumber");
                if (info.getId() == jobId) {
                    if (attempt >= attemptNumber) {
                        logging.Logs.debug("JobInfoScheduler", "Upload for context %s is already scheduled. Returning...", uploadContext);
                        return;
                    }
                    break;
                }
            }
        }
        Cursor cursor = eventStore.getDatabase()
                .rawQuery("SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?",
                new String[]{backendName, String.valueOf(codec.PriorityMapping.toInt(priority))});
        Long nextRequestMs;
        try {
            // With no row for this backend and priority the next request time is 0.
            nextRequestMs = cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
        } finally {
            cursor.close();
        }
        long nextRequest = nextRequestMs;
        boolean hasPendingEvents;
        // hasPendingEvents is true only on a forced call whose transaction query returns true.
        if (force && (Boolean) eventStore.inTransaction(new eventstore.ContextQuery(eventStore, uploadContext, 0))) {
            hasPendingEvents = true;
        } else {
            hasPendingEvents = false;
        }
        scheduling.SchedulerConfig config = (scheduling.SchedulerConfig) secondary;
        JobInfo.Builder builder = new JobInfo.Builder(jobId, serviceComponent);
        upload.UploadPriority contextPriority = uploadContext.priority;
        builder.setMinimumLatency(config.getScheduleDelay(contextPriority, nextRequest, attemptNumber, hasPendingEvents));
        Set flags = ((scheduling.ConfigValue) config.values.get(contextPriority)).flags;
        // JobInfo network type 2 is unmetered and 1 is any network.
        if (flags.contains(scheduling.Flag.NETWORK_UNMETERED)) {
            builder.setRequiredNetworkType(2);
        } else {
            builder.setRequiredNetworkType(1);
        }
        if (flags.contains(scheduling.Flag.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true);
        }
        if (flags.contains(scheduling.Flag.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true);
        }
        // The extras let the job service rebuild the context and attempt; the extras bytes are
        // stored as Base64 text with default flags.
        PersistableBundle bundle = new PersistableBundle();
        bundle.putInt("attemptNumber", attemptNumber);
        bundle.putString("backendName", backendName);
        bundle.putInt("priority", codec.PriorityMapping.toInt(priority));
        if (extras != null) {
            bundle.putString("extras", Base64.encodeToString(extras, 0));
        }
        builder.setExtras(bundle);
        // getScheduleDelay is called again with the same arguments for the log message.
        Object[] args = {uploadContext, jobId, ((scheduling.SchedulerConfig) secondary).getScheduleDelay(uploadContext.priority, nextRequest, attemptNumber, hasPendingEvents), nextRequestMs, attemptNumber};
        String tag = logging.Logs.tagFor("JobInfoScheduler");
        // Level 3 is Log.DEBUG, so the message is formatted only when debug logging is on for the
        // tag.
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, String.format("Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d",
                    args));
        }
        jobScheduler.schedule(builder.build());
    }

    // kind = 25
    @Override
    public void onViewable(app.mraid.MraidView view) {}

    // kind = 25
    @Override
    public void onExpandLoadFailed(app.mraid.MraidView view) {
        // Logs the failure with n1_2.a, then calls onStop on the manager's watcher when one is
        // set.
        render.LoadListener loadListener = (render.LoadListener) primary;
        ads.AdElement ad2 = (ads.AdElement) this.tertiary;
        loadListener.getClass();
        render.AdManager manager = loadListener.manager;
        n1_2.a(manager.tag, "AdElement (" + ad2 + ") - onAdFormExpandLoadFailed", false);
        render.AdWatcher watcher = manager.watcher;
        if (watcher != null) {
            watcher.onStop();
        }
    }

    // kind = 25
    @Override
    public void onExpand(app.mraid.MraidView view) {
        // Forwards the expand as an OnExpand event with no value or arguments.
        bridge.MraidEventSender sender = (bridge.MraidEventSender) secondary;
        sender.send(app.ads.EventName.OnExpand, null, null);
    }

    // kind = 25
    @Override
    public void onLoadFailed(app.mraid.MraidView view, loading.LoadError error) {
        ((render.LoadListener) primary).onFailed((ads.AdElement) tertiary, new failures.AdFailure(error.code));
    }

    // kind = 25
    @Override
    public boolean onResize(app.mraid.MraidView view, app.mraid.ResizeRequest request, app.mraid.ViewState state, boolean allowOffscreen) {
        // Every resize request is accepted; the request is only null-checked.
        request.getClass();
        return true;
    }

    // kind = 25
    @Override
    public void onLoaded(app.mraid.MraidView view) {
        ((ads.AdElement) tertiary).markLoaded();
    }

    // kind = 25
    @Override
    public void onShowFailed(app.mraid.MraidView view, loading.LoadError error) {
        // The error code is wrapped in an AdFailure and passed with the element to its
        // show-failure callback.
        elements.BaseAdElement ad = (ads.AdElement) tertiary;
        failures.AdFailure failure = new failures.AdFailure(error.code);
        ad.callbacks.onShowFailed(ad, failure);
    }

    // kind = 25
    @Override
    public void onOpen(app.mraid.MraidView view, String url) {
        // Opening a URL is routed through onNavigate with no touch point.
        url.getClass();
        onNavigate(view, url, null);
    }

    // kind = 25
    @Override
    public void onNavigate(app.mraid.MraidView view, String url, Point point) {
        url.getClass();
        bridge.MraidEventSender sender = (bridge.MraidEventSender) secondary;
        // The argument list holds the url and the point converted to dp, or null when no point was
        // given.
        ArrayList args = kotlin.collections.CollectionsKt.arrayListOf(new Object[]{url, point != null ? geometry.Points.toDp(view, point) : null});
        sender.send(app.ads.EventName.OnNavigate, url, args);
    }

    // kind = 25
    @Override
    public void onExpandLoadStart(app.mraid.MraidView view) {
        // Mirrors onExpandLoadFailed, but calls onResume on the watcher.
        render.LoadListener loadListener = (render.LoadListener) primary;
        ads.AdElement ad2 = (ads.AdElement) this.tertiary;
        loadListener.getClass();
        render.AdManager manager = loadListener.manager;
        n1_2.a(manager.tag, "AdElement (" + ad2 + ") - onAdFormExpandLoadStart", false);
        render.AdWatcher watcher = manager.watcher;
        if (watcher != null) {
            watcher.onResume();
        }
    }

    // kind = 25
    @Override
    public void onUseCustomClose(app.mraid.MraidView view, boolean useCustomClose) {
        bridge.MraidEventSender sender = (bridge.MraidEventSender) secondary;
        // The flag is sent both as the event value and as the single item of the argument list.
        Boolean boxed = useCustomClose;
        List args = kotlin.collections.CollectionsKt.listOf(useCustomClose);
        sender.send(app.ads.EventName.OnUseCustomClose, boxed, args);
    }

    // kind = 25
    @Override
    public void onStateChange(app.mraid.MraidView view, app.mraid.ViewState state) {}

    // kind = 25
    @Override
    public void onUnload(app.mraid.MraidView view) {}

    // kind = 25
    @Override
    public void onPageFinished(app.mraid.MraidView view, String url, WebView webView, boolean success) {
        // Only the web view is null-checked; the page is reported ready whatever success holds.
        webView.getClass();
        ((render.LoadListener) primary).onPageReady((ads.AdElement) tertiary);
    }

    // kind = 25
    @Override
    public void onRenderFailed(app.mraid.MraidView view, loading.LoadError error) {
        // Same wrapping as onShowFailed, sent to the render-failure callback.
        elements.BaseAdElement ad = (ads.AdElement) tertiary;
        failures.AdFailure failure = new failures.AdFailure(error.code);
        ad.callbacks.onRenderFailed(ad, failure);
    }

    // kind = 25
    @Override
    public void onHide(app.mraid.MraidView view) {}

    // kind = 25
    @Override
    public void onClose(app.mraid.MraidView view) {
        ((bridge.MraidEventSender) secondary).send(app.ads.EventName.OnClose, null, null);
    }

    // kind = 25
    @Override
    public void onMessage(app.mraid.MraidView view, String message) {}

    // kind = 25
    @Override
    public void onClickThrough(app.mraid.MraidView view, String url) {
        // Click-throughs go through the same navigate path as onOpen.
        url.getClass();
        onNavigate(view, url, null);
    }

    // kind = 25
    @Override
    public void onOrientation(app.mraid.MraidView view, OrientationSpec orientation) {}

    // kind = 1
    public void post(Runnable command) {
        ((serial.SerialExecutor) tertiary).execute(command);
    }

    // kind = 7
    public void reportError(AdError error) {
        // getAndSet(true) lets only the first report through, since resuming a continuation twice
        // is an error; a later error or success is ignored.
        if (((AtomicBoolean) tertiary).getAndSet(true)) {
            return;
        }
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) primary;
        // The error's code, message and domain are copied into a MediationAdError wrapped in
        // LoadFailure.
        Object result = new LoadFailure(new MediationAdError(error.getCode(), error.getMessage(), error.getDomain()));
        continuation.resumeWith(result);
    }

    // kind = 7
    public void reportSuccess() {
        if (((AtomicBoolean) tertiary).getAndSet(true)) {
            return;
        }
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) primary;
        Object result = new LoadSuccess(kotlin.Unit.INSTANCE);
        continuation.resumeWith(result);
    }

    // kind = 20
    public void restart() {
        // Cancels every coroutine in the animator scope, then launches a follow-up block on a new
        // scope built from the stored dispatcher, since the cancelled scope can no longer start
        // coroutines.
        CoroutineScopeKt.cancel((kotlinx.coroutines.CoroutineScope) primary, null);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope((kotlinx.coroutines.CoroutineDispatcher) tertiary), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new androidx.lifecycle.p_2(this, null, 26));
    }

    // kind = 20
    public void play(View view, AnimationBundle bundle, kotlin.jvm.functions.Function0 onDone) {
        // bindView runs first even when nothing will animate; with a missing view or bundle onDone
        // is called at once so the caller still gets its callback.
        bindView(view);
        if (view != null && bundle != null) {
            playAnimation(view, false, false, bundle, onDone);
            return;
        }
        onDone.invoke();
    }

    // kind = 20
    public void playAnimation(View view, boolean immediate, boolean reverse, AnimationBundle bundle, kotlin.jvm.functions.Function0 onDone) {
        // With an empty animator list nothing is launched and onDone, if given, runs at once on
        // the caller's thread.
        androidx.recyclerview.widget.c_2 spec = (androidx.recyclerview.widget.c_2) bundle.spec;
        ArrayList animators = (ArrayList) bundle.animators;
        if (animators.isEmpty()) {
            if (onDone != null) {
                onDone.invoke();
            }
            return;
        }
        BuildersKt.launch((kotlinx.coroutines.CoroutineScope) primary, (kotlinx.coroutines.CoroutineDispatcher) this.tertiary, CoroutineStart.DEFAULT, new anim.AnimateBlock(reverse, animators, view, this, spec, immediate, onDone, null));
    }

    // kind = 8 watches window focus; kind = 20 launches work for the view
    public void bindView(View view) {
        // For kind 8 only the first call installs an observer; later calls, even with another
        // view, do nothing.
        switch (kind) {
            case 8:
                if ((WindowFocusObserver) primary == null) {
                    primary = new WindowFocusObserver();
                    view.getViewTreeObserver().addOnWindowFocusChangeListener((WindowFocusObserver) primary);
                    // If the view already has focus, the tracker's focus is recomputed; a change
                    // is stored, and only a started tracker notifies and calls its listener, so an
                    // unchanged value causes no callback.
                    if (view.hasWindowFocus()) {
                        SdkCore.getInstance().getClass();
                        FocusTracker tracker = FocusTracker.INSTANCE;
                        boolean focused = tracker.computeFocus();
                        if (tracker.focused != focused) {
                            tracker.focused = focused;
                            if (tracker.started) {
                                tracker.notifyFocus(focused);
                                FocusListener focusListener = tracker.listener;
                                if (focusListener != null) {
                                    focusListener.onFocusChanged(focused);
                                }
                            }
                        }
                    }
                }
                return;
            default:
                // A null view launches nothing.
                if (view != null) {
                    BuildersKt.launch((kotlinx.coroutines.CoroutineScope) primary, (kotlinx.coroutines.CoroutineDispatcher) tertiary, CoroutineStart.DEFAULT, new anim.CancelBlock(this, view, null, 0));
                }
                return;
        }
    }

    // kind = 19
    public AdBridge(Activity activity) {
        // tertiary is the activity, primary its window manager and secondary the loading view,
        // which starts as null so hideLoading does nothing until it is set.
        kind = 19;
        secondary = null;
        tertiary = activity;
        primary = (WindowManager) activity.getSystemService("window");
    }

    // kind = 6
    public void sendEvent(json.JsonObj event) {
        // The event is serialized to JSON and appended as the second argument of a call to the
        // prefix function; a prefix P and event {"a":1} give P("h5adsEvent", {"a":1}); and the
        // script goes to a coroutine on the stored scope.
        String eventJson = new json.JsonWriter().toJson(event);
        String function = "(window.AFMA_ReceiveMessage||function(msg,params){\nwindow.h5_iframe.contentWindow.postMessage({\nmessageName:'receive_message_action',\nparameters:{messageName:msg,parameters:params}},\n'*');\n})";
        FlagStore h5Bridge = (FlagStore) primary;
        // The prefix is looked up under gads:h5ads:afma_prefix, with the inline function text also
        // passed to the lookup.
        String prefix = (String) h5Bridge.get(function, "gads:h5ads:afma_prefix", FlagType.STRING);
        String js = prefix + "(\"h5adsEvent\", " + eventJson + ");";
        BuildersKt.launch((kotlinx.coroutines.CoroutineScope) secondary, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new androidx.lifecycle.p_2(this, js, null, 11));
    }

    // kind = 6
    public void reportRewardedUnavailable(long objectId) {
        // Builds a rewarded-category event naming the missing native ad object by its id.
        json.JsonObj event = EventMaps.of("eventCategory", "rewarded", "event", "onNativeAdObjectNotAvailable");
        event.putLong(objectId, "objectId");
        sendEvent(event);
    }

    // kind = 6
    public void reportInterstitialUnavailable(long objectId) {
        // Same as the rewarded case, with the interstitial category.
        json.JsonObj event = EventMaps.of("eventCategory", "interstitial", "event", "onNativeAdObjectNotAvailable");
        event.putLong(objectId, "objectId");
        sendEvent(event);
    }

    // kind = 23
    @Override
    public String toString() {
        // For kind 23 prints the prefix followed by each holder's name=value in braces, such as
        // Ad{id=7, tags=[1, 2]}; other kinds use Object.toString.
        switch (kind) {
            case 23: {
                StringBuilder sb = new StringBuilder(32);
                sb.append((String) tertiary);
                sb.append('{');
                String sep = "";
                for (AdBridge holder = (AdBridge) ((AdBridge) primary).secondary; holder != null; holder = (AdBridge) holder.secondary) {
                    Object o = holder.primary;
                    sb.append(sep);
                    sep = ", ";
                    String name = (String) holder.tertiary;
                    // A holder with no name prints its value alone, and a null value prints as
                    // null.
                    if (name != null) {
                        sb.append(name);
                        sb.append('=');
                    }
                    // An array is wrapped in a one-element array, passed to deepToString and
                    // stripped of the outer brackets, so int[]{1, 2} gives [[1, 2]] and then [1,
                    // 2], nested arrays included.
                    if ((o != null) && ((o.getClass().isArray()))) {
                        String objectAsString = Arrays.deepToString(new Object[]{o});
                        sb.append(objectAsString, 1, objectAsString.length() - 1);
                    }
                    else {
                        sb.append(o);
                    }
                }
                sb.append('}');
                return sb.toString();
            }

            default: {
                return super.toString();
            }
        }
    }

    // kind = 28
    @Override
    public void onEvent(Bundle params, String name) {
        // Counts down the latch that v is waiting on, and only for the _ae event; with no wait in
        // progress the latch is null and the event is ignored.
        CountDownLatch barrier = (CountDownLatch) secondary;
        if ((barrier != null) && "_ae".equals(name)) {
            barrier.countDown();
        }
    }

    // kind = 25
    public AdBridge(ads.AdElement ad, render.LoadListener loaderListener, bridge.MraidEventSender eventListener) {
        // tertiary is the ad element, primary the load listener and secondary the MRAID event
        // sender; only the load listener is null-checked.
        kind = 25;
        loaderListener.getClass();
        tertiary = ad;
        primary = loaderListener;
        secondary = eventListener;
    }

    // kind = 3
    @Override
    public void onAdClicked(MediationNativeAdapter adapter) {
        adapter.getClass();
        ((NativeAdEvents) secondary).onClicked();
    }

    // kind = 3
    @Override
    public void onAdClosed(MediationNativeAdapter adapter) {
        adapter.getClass();
        ((NativeAdEvents) secondary).onClosed();
    }

    // kind = 3
    @Override
    public void onAdFailedToLoad(MediationNativeAdapter adapter, int errorCode) {
        // The message comes from the ErrorMessages held by the linked kind 7 bridge, and the error
        // is given the domain undefined.
        adapter.getClass();
        AdBridge bridge = (AdBridge) primary;
        String message = ((ErrorMessages) bridge.secondary).messageFor(errorCode);
        bridge.reportError(new AdError(errorCode, message, "undefined"));
    }

    // kind = 3
    @Override
    public void onAdFailedToLoad(MediationNativeAdapter adapter, AdError adError) {
        adapter.getClass();
        adError.getClass();
        ((AdBridge) primary).reportError(adError);
    }

    // kind = 3
    @Override
    public void onAdImpression(MediationNativeAdapter adapter) {
        adapter.getClass();
        ((NativeAdEvents) secondary).onImpression();
    }

    // kind = 3
    @Override
    public void onAdLeftApplication(MediationNativeAdapter adapter) {
        adapter.getClass();
        ((NativeAdEvents) secondary).onLeft();
    }

    // kind = 3
    @Override
    public void onAdLoaded(MediationNativeAdapter adapter, UnifiedNativeAdMapper mapper) {
        // The mapper is handed to the callback before reportSuccess resumes the waiting coroutine,
        // so it is already delivered when that coroutine continues.
        adapter.getClass();
        mapper.getClass();
        ((androidx.fragment.app.p_2) tertiary).invoke(mapper);
        ((AdBridge) primary).reportSuccess();
    }

    // kind = 3
    @Override
    public void onAdOpened(MediationNativeAdapter adapter) {
        adapter.getClass();
        ((NativeAdEvents) secondary).onOpened();
    }

    // kind = 3
    @Override
    public void onVideoEnd(MediationNativeAdapter adapter) {
        adapter.getClass();
        ((NativeAdEvents) secondary).onVideoComplete();
    }

    // kind = 19
    public boolean isNightMode() {
        // 0x30 is the night-mode mask of uiMode and 32 means night mode is on; for example uiMode
        // 0x21 masks to 0x20 and returns true.
        return (((Activity) tertiary).getResources().getConfiguration().uiMode & 0x30) == 32;
    }

    /**
     * Builds an UploadContext from backend name in tertiary, optional extras in primary and
     * priority in secondary; with both required fields missing the message reads Missing required
     * properties: backendName priority.
     */
    public transport.UploadContext build() {
        String str = "";

        if ((String) tertiary == null) {
            str = " backendName";
        }
        if ((upload.UploadPriority) secondary == null) {
            str = str.concat(" priority");
        }
        if (str.isEmpty()) {
            return new transport.UploadContext((String) tertiary, (byte[]) primary, (upload.UploadPriority) secondary);
        }

        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    public void enqueueTask(QueuedTask task) {
        // The task is given this queue as its owner before it is queued.
        task.owner = this;
        ArrayDeque queue = (ArrayDeque) primary;
        queue.add(task);
        // A task starts only when none is recorded as running; poll takes the oldest queued task,
        // which is the new one only if the queue was empty, and a task added while one runs stays
        // queued.
        if (((QueuedTask) secondary) == null) {
            AsyncTask next = (QueuedTask) queue.poll();
            this.secondary = next;
            if (next != null) {
                next.executeOnExecutor((ThreadPoolExecutor) tertiary);
            }
        }
    }

    // kind = 28
    public AdBridge(OriginEventLogger loggerProxy) {
        // primary is a private lock object so calls to v run one at a time, each with its own
        // latch; tertiary is the logger that receives the event.
        kind = 28;
        this.primary = new Object();
        this.tertiary = loggerProxy;
    }

    // kind = 26
    public void finishWrite(FileOutputStream str) {
        // A null stream returns without renaming, so the base file keeps its old content.
        if (str == null) {
            return;
        }
        try {
            str.getFD().sync();
        }
        catch (IOException e) {
            Log.e("AtomicFile", "Failed to sync file output stream");
        }
        try {
            str.close();
        }
        catch (IOException e) {
            Log.e("AtomicFile", "Failed to close file output stream", e);
        }
        // The synced and closed .new file in primary is then renamed over the base file in
        // tertiary.
        replaceFile((File) this.primary, ((File) tertiary));
    }

    @Override
    public void accept(Object client, Object completionSource) throws DeadObjectException {
        // Writes the string in primary and an s3_2 built from tertiary and secondary into a parcel
        // obtained from y0(), then sends it with z0 using code 28.
        TaskCompletionSource source = (TaskCompletionSource) completionSource;
        zzbl service = (zzmv) ((zzmw) client).getService();
        s3_2 arg = new s3_2((zzmm) tertiary, (ListenerHolder) secondary);
        Parcel parcel = service.y0();
        parcel.writeString((String) primary);
        zzbn.c(parcel, arg);
        service.z0(28, parcel);
    }

    // kind = 26
    public FileOutputStream startWrite() throws IOException {
        // baseName holds the .new file from primary; the real base file is tertiary and the backup
        // is secondary.
        File baseName = (File) this.primary;
        File file = (File) this.secondary;
        // A leftover .bak file is first renamed back over the base file.
        if (file.exists()) {
            replaceFile(file, ((File) tertiary));
        }
        try {
            return new FileOutputStream(baseName);
        } catch (FileNotFoundException eNotFound) {
            // On FileNotFoundException the parent directories are created and opening is retried
            // once; if mkdirs reports failure an IOException is thrown.
            if (!baseName.getParentFile().mkdirs()) {
                throw new IOException("Failed to create directory for " + baseName);
            }
            try {
                return new FileOutputStream(baseName);
            }
            catch (FileNotFoundException eNotFound2) {
                throw new IOException("Failed to create new file " + baseName, eNotFound2);
            }
        }
    }

    public void setBackendName(String str) {
        // A null name is not stored; com.google.firebase.g.s is called with a message instead.
        if (str != null) {
            tertiary = str;
            return;
        }
        com.google.firebase.g.s("Null backendName");
    }

    // kind = 28
    @Override
    public void v(Bundle params) {
        // Sends the event and blocks up to 500 ms until onEvent sees the _ae event; a timeout or
        // interruption is only logged, and the latch is cleared afterwards so later events are
        // ignored.
        synchronized (primary) {
            logs.CrashLogger logger = logs.CrashLogger.INSTANCE;
            logger.debug("Logging event _ae to Firebase Analytics with params " + params);
            // The latch exists before the event is sent, so a callback that arrives during the
            // send is not missed.
            secondary = new CountDownLatch(1);
            ((OriginEventLogger) tertiary).v(params);
            logger.debug("Awaiting app exception callback from Analytics...");
            try {
                if (((CountDownLatch) secondary).await(500, TimeUnit.MILLISECONDS)) {
                    logger.debug("App exception callback received from Analytics listener.");
                } else {
                    logger.warn("Timeout exceeded while awaiting app exception callback from Analytics listener.", null);
                }
            } catch (InterruptedException e) {
                Log.e("FirebaseCrashlytics",
                        "Interrupted while awaiting app exception callback from Analytics listener.", null);
            }
            secondary = null;
        }
    }

    // kind = 26
    public AdBridge(File baseName) {
        super();
        kind = 26;
        tertiary = baseName;
        // For a base file data.pb the write target is data.pb.new and the backup data.pb.bak.
        primary = new File(baseName.getPath() + ".new");
        secondary = new File(baseName.getPath() + ".bak");
    }

    // kind = 19
    public void hideLoading() {
        // Returns early when no loading view is set; otherwise the view is handed to work run on
        // the activity's UI thread, since views are updated there.
        Log.i("HsdpLoadingPanel", "try to hideLoading");
        View loadingView = (View) secondary;
        if (loadingView == null) {
            return;
        }
        ((Activity) tertiary).runOnUiThread(new com.google.android.gms.internal.play_billing.c0(8, this, loadingView));
    }

    // kind = 21
    public AdBridge(app.ads.GradientType type, app.ads.SwipeDirection direction, List colors) {
        // tertiary holds the gradient type, primary the swipe direction and secondary the color
        // list, which must not be null.
        super();
        this.kind = 21;
        colors.getClass();
        this.tertiary = type;
        this.primary = direction;
        this.secondary = colors;
    }

}
