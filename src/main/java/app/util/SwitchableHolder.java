/*
 * Each instance carries a numeric kind and two untyped slots, value and extra, and the constructor
 * that builds it decides what those slots hold. Each method casts the slots to the types it
 * expects, so a method works only on an instance built for it; a wrong pairing fails with a
 * ClassCastException or a NullPointerException. The uses include forwarding media load events with
 * remapped window and period ids, chaining submitted work so each task waits for the one before,
 * querying work dependencies, parsing program association sections and constraint-set XML,
 * computing AES-CMAC tags, and relaying ad view, expand and collapse callbacks. Some methods share
 * the same slot layout: the four load-event callbacks all go through createPairForIndex, and
 * setLifecycleState is called by the kind-12 constructor.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.util.Xml;

import androidx.lifecycle.MutableLiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.work.impl.WorkDatabase_Impl;

import adevents.AdThreads;
import adevents.TrackingCallback;
import adevents.TrackingResult;
import adapters.AdErrors;
import ads.actions.ExpandRunnable;
import app.ads.placeholder.CallbackRunnable;
import app.ads.placeholder.SwitchRunnable;
import ads.view.AdController;
import ads.view.AdViewabilityListener;
import ads.view.CloseCallback;
import ads.wrappers.CloseAction;
import adtracking.AdEventTracker;

import app.ads3.AdCallbacks;
import app.ads3.AdSession;
import app.core.CurveTables;
import app.core.MapPair;
import app.core.TaskHolder;
import app.values.BackgroundPriorityRunnable;
import app.values.Errors;
import app.values.LoadErrorRunnable;

import cachedsettings.SettingsCacheFile;
import cachedsettings.SettingsData;
import cachedsettings.SettingsRequest;
import app.ads4.ValidateStateLambda;

import com.applovin.impl.d9_2;
import com.google.ads.mediation.mintegral.MintegralMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AgeRestrictedTreatment;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.crypto.tink.shaded.protobuf.n1_2;
import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.out.SDKInitStatusListener;

import compliance.ComplianceFlags;
import components.AdPresenter;
import components.ProgramMapReader;
import components.TrackIds;
import concurrent.AsyncTaskRunner;
import app.concurrent.AsyncWork;
import concurrent.DirectExecutor;
import concurrent.FutureUtils;
import concurrent.ImmediateFuture;
import concurrent.PendingFuture;
import app.concurrent.RunStatus;
import app.concurrent.RunState;
import concurrent.TaskFuture;
import constraints.ConstraintEntry;
import constraints.ConstraintSetData;
import constraints.CustomAttributes;
import kotlin.coroutines.CoroutineContext;
import core.ComponentId;
import app.ads.ClickInfo;
import app.events.AdEvent;
import crypto.MacFunction;

import di.ContextModule;

import extensions.ExtensionLoader;
import extract.MediaExtractor;


import helpers.MultiHelper;
import hooks.HookCallback;

import inject.Factory;
import inject.InstanceProvider;

import io.bidmachine.q1_2;

import keys.KeyParameters;
import keys.Variant;

import lang.LazyValue;
import kotlin.Unit;
import legacy.ExtractorOutput;
import legacy.LegacyExtractor;
import loader.LoadCoordinator;
import loadstate.LoadState;

import mediautil.BitReader;
import mediautil.EventHandler;

import model.FipsStatus;
import app.ads.PrivacySheetParams;

import parsing.ByteReader;
import parsing.TimestampSync;
import pipeline.Pipeline;
import playback.PlaybackCallback;

import requests.LoadListener;
import requests.LoadRequest;
import results.LoadResult;

import kotlinx.coroutines.CoroutineScope;
import scopeutil.ScopeBuilder;
import settings.SettingsController;
import shared.Converters;
import shared.MultiHolder;
import shared.SourceSpec;
import source.LoadInfo;
import source.MediaData;
import source.PeriodId;
import source.SourceEventListener;
import status.OperationState;
import store.CorruptionFallback;
import storeformat.SettingsSerializer;
import streams.StreamConfig;
import streams.StreamFactory;
import streams.StreamOptions;
import support.Checks;
import support.StoreFactory;

import trace.StackTraceTrimmer;
import tracking.TrackingPixels;
import trimming.FallbackTrimmer;
import ts.SectionConsumer;
import ts.SectionReader;
import ts.TsStreamParser;

import work.OperationFailure;
import work.OperationSuccess;
import work.WorkOperation;
import workdb.DependencyInsertAdapter;
import workdb.DependencyQueries;

import java.io.FileWriter;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

public final class SwitchableHolder implements SourceEventListener, HookCallback, Factory, SDKInitStatusListener,
        WorkOperation, AdCallbacks, SectionConsumer, TrackingCallback, SuccessContinuation, StackTraceTrimmer,
        MacFunction, LoadListener, StreamFactory, DependencyQueries {
    /**
     * Tag chosen at construction; in this class only the int constructor's switch and toString
     * read it, and toString checks for 11, which the String constructor sets.
     */
    public final int kind;
    /**
     * Primary slot whose type depends on the constructor used; methods cast it without checking.
     */
    public Object value;
    /**
     * Secondary slot, cast the same way as value; several constructors leave it null.
     */
    public Object extra;

    /**
     * Kind 12 pairs a live data with a pending future and starts in IN_PROGRESS, kind 18 copies
     * arrays from the shared CurveTables.identity instance, and every other kind gets the future
     * chain that submitWithExecutor extends.
     */
    public SwitchableHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 12:
                this.value = new MutableLiveData();
                extra = new PendingFuture();
                // Must run after both slots are assigned, because setLifecycleState casts value
                // and extra.
                setLifecycleState(WorkOperation.IN_PROGRESS);
                return;
            case 18:
                {
                    // The arrays are copied rather than shared, so changes made through this
                    // instance never reach CurveTables.identity.
                    SwitchableHolder base = CurveTables.identity;
                    q1_2 source = (q1_2) base.value;
                    q1_2 copy = new q1_2();
                    // Arrays.copyOf fixes each copy at length 10, padding with zeros if a source
                    // is shorter and truncating if it is longer.
                    copy.a_3 = Arrays.copyOf((long[]) source.a_3, 10);
                    copy.b_4 = Arrays.copyOf((long[]) source.b_4, 10);
                    copy.c = Arrays.copyOf((long[]) source.c, 10);
                    this.value = copy;
                    extra = Arrays.copyOf((long[]) base.extra, 10);
                    return;
                }
            default:
                {
                    // The first call to submitWithExecutor finds this future as its predecessor
                    // and waits on it.
                    this.value = new AtomicReference<>(ImmediateFuture.VOID);
                    extra = new q1_2();
                    return;
                }
        }
    }

    /**
     * Returns a MapPair with two new, empty HashMaps, so callers never share maps.
     */
    public static MapPair createMaps() {
        MapPair maps = new MapPair();
        maps.first = new HashMap<>();
        maps.second = new HashMap<>();
        return maps;
    }

    public void notifyListener(ListenerEvent event) {
        // Only acquires the event's monitor; the post happens outside of it.
        synchronized (event) {}
        // If no Handler is stored, the event is dropped without notice.
        Handler handler = (Handler) this.value;
        if (handler != null) {
            handler.post(new com.mbridge.msdk.config.component.info.provider.subprovider.TaggedRunnable(28, this, event));
        }
    }

    /**
     * Looks the enum up in the map held in value; an enum with no mapping goes to
     * Checks.failConversion with that prefix.
     */
    public Object convertProtoEnum(Enum protoEnum) {
        Object obj = ((Map) this.value).get(protoEnum);
        if (obj != null) {
            return obj;
        }
        Checks.failConversion(protoEnum, "Unable to convert proto enum: ");
        // Reached only if failConversion returns instead of throwing, and then the caller gets
        // null.
        return null;
    }

    /**
     * Returns the work_spec_id of every dependency row whose prerequisite is the given id. A null
     * id binds SQL NULL, and "= NULL" matches no row in SQL, so the result is an empty list.
     */
    public ArrayList getDependentWorkIds(String prerequisiteId) {
        RoomDatabase database = (WorkDatabase_Impl) this.value;
        RoomSQLiteQuery query = RoomSQLiteQuery.b(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        if (prerequisiteId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, prerequisiteId);
        }
        // The check runs before the query, so misuse fails before a cursor is opened.
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        ArrayList out;
        try {
            // The list is sized to the row count, so adding the rows never grows it.
            out = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                out.add(cursor.getString(0));
            }
        } finally {
            // The finally block closes the cursor and releases the query even when reading a row
            // throws.
            cursor.close();
            query.release();
        }
        return out;
    }

    /**
     * Maps a window index and period id from the wrapped source into the holder's coordinates. The
     * index is shifted by windowOffset, and a matching period id gets a composite uid. A null
     * period id passes through as null. A period whose sequence number is not in the holder gives
     * null, and the load callbacks then drop the event.
     */
    public Pair createPairForIndex(int windowIndex, PeriodId periodId) {
        SourceHolder holder = (SourceHolder) this.value;
        PeriodId mappedId = null;
        if (periodId != null) {
            for (int index = 0; index < holder.periodIds.size(); index++) {
                // Only sequence numbers are compared; the period's uid takes no part in the match.
                if (((PeriodId) holder.periodIds.get(index)).sequenceNumber != periodId.sequenceNumber) {
                    continue;
                }
                Object periodUid = periodId.uid;
                Object holderUid = holder.uid;
                // The new uid pairs the holder's uid with the period's own uid, so equal period
                // uids from holders with different uids stay distinct.
                mappedId = periodId.withUid(Pair.create(holderUid, periodUid));
                break;
            }
            // No matching period in this holder, or no id could be derived.
            if (mappedId == null) {
                return null;
            }
        }
        // Example: window index 2 with windowOffset 5 yields 7, paired with the remapped id or
        // with null when no period id was given.
        return Pair.create(windowIndex + holder.windowOffset, mappedId);
    }

    /**
     * Looks up the extension constructor under a lock on the flag in extra. A
     * ClassNotFoundException sets the flag, so later calls skip the lookup and return null. Any
     * other lookup failure is rethrown as a RuntimeException. The constructor is not kept, so
     * every call with the flag still false calls loadConstructor again.
     */
    public LegacyExtractor createExtractor(Object... args) {
        Constructor constructor = null;
        // Holding the lock keeps the flag check, the lookup and the flag update together when
        // several threads call at once.
        synchronized ((AtomicBoolean) this.extra) {
            if (!((AtomicBoolean) this.extra).get()) {
                try {
                    constructor = ((Checks) this.value).loadConstructor();
                } catch (ClassNotFoundException ignored) {
                    ((AtomicBoolean) this.extra).set(true);
                } catch (Exception exception) {
                    throw new RuntimeException("Error instantiating extension", exception);
                }
            }
        }
        if (constructor == null) {
            return null;
        }
        // Failures while instantiating are logged and turned into a null result rather than
        // thrown.
        try {
            return (LegacyExtractor) constructor.newInstance(args);
        } catch (Exception exception) {
            Errors.logError("Unexpected error creating extractor", exception);
            return null;
        }
    }

    /**
     * Follows the same steps as createExtractor, but takes the constructor from the
     * ExtensionLoader in value; the ExtensionLoader constructor sets the flag to false.
     */
    public MediaExtractor createMediaExtractor(Object... args) {
        Constructor constructor = null;
        synchronized ((AtomicBoolean) this.extra) {
            if (!((AtomicBoolean) this.extra).get()) {
                try {
                    constructor = ((ExtensionLoader) this.value).loadConstructor();
                } catch (ClassNotFoundException ignored) {
                    ((AtomicBoolean) this.extra).set(true);
                } catch (Exception exception) {
                    throw new RuntimeException("Error instantiating extension", exception);
                }
            }
        }
        if (constructor == null) {
            return null;
        }
        try {
            return (MediaExtractor) constructor.newInstance(args);
        } catch (Exception exception) {
            Errors.logError("Unexpected error creating extractor", exception);
            return null;
        }
    }

    /**
     * Finds the first "id" attribute and resolves it to an integer. It then walks the XML from the
     * parser's current event until the ConstraintSet end tag or the end of the document,
     * collecting constraint entries, and stores the set in the SparseArray in extra under that id.
     * Without an id attribute nothing is parsed or stored.
     */
    public void loadConstraintSet(Context context, XmlResourceParser parser) {
        ConstraintSetData constraintSet = new ConstraintSetData();
        int attributeCount = parser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            String attributeName = parser.getAttributeName(i);
            String attributeValue = parser.getAttributeValue(i);
            if (attributeName != null && attributeValue != null && "id".equals(attributeName)) {
                int identifier;
                // A value containing a slash is resolved as a resource name: the part after the
                // first slash is looked up among the package's "id" resources.
                if (attributeValue.contains("/")) {
                    String name = attributeValue.substring(attributeValue.indexOf(47) + 1);
                    identifier = context.getResources().getIdentifier(name, "id", context.getPackageName());
                } else {
                    identifier = -1;
                }
                // Without a slash, the text after the first character is parsed as a number, so
                // "x12" gives 12. A non-numeric tail throws a NumberFormatException, which is not
                // caught here. A one-character value is only logged and leaves the id at -1.
                if (identifier == -1) {
                    if (attributeValue.length() > 1) {
                        identifier = Integer.parseInt(attributeValue.substring(1));
                    } else {
                        Log.e("ConstraintLayoutStates", "error in parsing id");
                    }
                }
                try {
                    // Parsing starts from wherever the caller left the parser, not from the start
                    // of the document.
                    int eventType = parser.getEventType();
                    ConstraintEntry entry = null;
                    // Event types: 0 start document, 1 end document, 2 start tag, 3 end tag.
                    events: for (; eventType != 1; eventType = parser.next()) {
                        if (eventType != 0) {
                            if (eventType != 2) {
                                // End tags are lowercased before matching. A guideline, constraint
                                // or constraintoverride end stores the open entry under its viewId
                                // and clears it, constraintset ends the walk, and any other end
                                // tag is skipped.
                                if (eventType == 3) {
                                    switch (parser.getName().toLowerCase(Locale.ROOT)) {
                                        case "guideline":
                                            break;
                                        case "constraint":
                                            break;
                                        case "constraintoverride":
                                            break;
                                        case "constraintset":
                                            break events;
                                        default:
                                            continue;
                                    }
                                    constraintSet.constraints.put(entry.viewId, entry);
                                    entry = null;
                                }
                            } else {
                                // Start tags are matched case-sensitively. Constraint, Guideline,
                                // Barrier and ConstraintOverride open a new entry, and only
                                // ConstraintOverride passes true. Layout, Motion, PropertySet and
                                // Transform fill part of the open entry and need one to be open.
                                switch (parser.getName()) {
                                    case "Layout":
                                        if (entry == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint "
                                                    + parser.getLineNumber());
                                        }
                                        entry.layout.fillFromAttributes(context, Xml.asAttributeSet(parser));
                                        continue;
                                    case "Motion":
                                        if (entry == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint "
                                                    + parser.getLineNumber());
                                        }
                                        entry.motion.fillFromAttributes(context, Xml.asAttributeSet(parser));
                                        continue;
                                    case "ConstraintOverride":
                                        entry = ConstraintSetData.parseConstraint(context, Xml.asAttributeSet(parser), true);
                                        continue;
                                    case "PropertySet":
                                        if (entry == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint "
                                                    + parser.getLineNumber());
                                        }
                                        entry.propertySet.fillFromAttributes(context, Xml.asAttributeSet(parser));
                                        continue;
                                    case "Transform":
                                        if (entry == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint "
                                                    + parser.getLineNumber());
                                        }
                                        entry.transform.fillFromAttributes(context, Xml.asAttributeSet(parser));
                                        continue;
                                    case "Guideline":
                                        entry = ConstraintSetData.parseConstraint(context, Xml.asAttributeSet(parser), false);
                                        // A Guideline is parsed like a Constraint and then marked
                                        // on its layout.
                                        entry.layout.isGuideline = true;
                                        continue;
                                    case "CustomMethod":
                                        break;
                                    case "Barrier":
                                        entry = ConstraintSetData.parseConstraint(context, Xml.asAttributeSet(parser), false);
                                        // Barrier differs from Constraint only by this helper
                                        // type.
                                        entry.layout.helperType = 1;
                                        continue;
                                    case "CustomAttribute":
                                        break;
                                    case "Constraint":
                                        entry = ConstraintSetData.parseConstraint(context, Xml.asAttributeSet(parser), false);
                                        continue;
                                    default:
                                        continue;
                                }
                                // CustomMethod and CustomAttribute share this check and are both
                                // read into the entry's custom attributes.
                                if (entry == null) {
                                    throw new RuntimeException("XML parser error must be within a Constraint "
                                            + parser.getLineNumber());
                                }
                                CustomAttributes.parse(context, parser, entry.customAttributes);
                            }
                        } else {
                            parser.getName();
                        }
                    }
                } catch (XmlPullParserException xmlPullParserException) {
                    xmlPullParserException.printStackTrace();
                } catch (IOException iOException) {
                    iOException.printStackTrace();
                }
                ((SparseArray) this.extra).put(identifier, constraintSet);
                return;
            }
        }
    }

    /**
     * Accepts only 16 or 32 and stores the value boxed for buildConfig; any other size, for
     * example 24, throws and leaves value unchanged.
     */
    public void setKeySize(int keySize) throws InvalidAlgorithmParameterException {
        if (keySize == 16 || keySize == 32) {
            this.value = Integer.valueOf(keySize);
            return;
        }

        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", keySize));
    }

    /**
     * The state is posted to the main thread; a state posted while an earlier post is pending
     * replaces it, and no second post is queued.
     */
    public void setLifecycleState(OperationState state) {
        ((MutableLiveData) this.value).postValue(state);
        // A success state completes the future in extra with that state, and a failure completes
        // it with the failure's throwable. Any other state, such as IN_PROGRESS, only updates the
        // live data.
        if (state instanceof OperationSuccess) {
            ((PendingFuture) this.extra).set((OperationSuccess) state);
            return;
        }
        if (state instanceof OperationFailure) {
            OperationFailure failure = (OperationFailure) state;
            ((PendingFuture) this.extra).setException(failure.throwable);
        }
    }

    /**
     * Chains work so that each task starts only after the previous call's future is done. Each
     * call swaps a new pending future in as the tail of the chain. It then schedules the task on
     * the wrapped executor once the old tail completes, and returns a wrapper around the task's
     * future. A listener built from all of these futures is attached to both the returned and the
     * task future.
     */
    public ListenableFuture submitWithExecutor(AsyncWork work, Executor executor) {
        // Calling getClass makes a null executor fail here with a NullPointerException, before any
        // chain state changes.
        executor.getClass();
        RunState sequencedExecutor = new RunState(RunStatus.NOT_RUN);
        sequencedExecutor.delegate = executor;
        sequencedExecutor.owner = this;
        TaskHolder task = new TaskHolder(sequencedExecutor, work, false, 28);
        PendingFuture newFuture = new PendingFuture();
        // getAndSet is atomic, so concurrent callers each get a different predecessor, and the
        // chain order is the order of these swaps.
        ListenableFuture oldFuture = (ListenableFuture) ((AtomicReference) this.value).getAndSet(newFuture);
        TaskFuture taskFuture = new TaskFuture();
        taskFuture.task = new AsyncTaskRunner(taskFuture, task);
        // The task runs on the wrapped executor only when the predecessor completes, whether it
        // succeeded or failed.
        oldFuture.addListener(taskFuture, sequencedExecutor);
        ListenableFuture outputFuture = FutureUtils.nonCancelling(taskFuture);
        d9_2 listener = new d9_2(taskFuture, newFuture, oldFuture, outputFuture, sequencedExecutor, 7);
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        outputFuture.addListener(listener, directExecutor);
        taskFuture.addListener(listener, directExecutor);
        return outputFuture;
    }

    /**
     * Reverse of convertProtoEnum: looks up the map in extra, and an object with no mapping goes
     * to failConversion.
     */
    public Enum convertObjectEnum(Object obj) {
        Enum enumValue = (Enum) ((Map) this.extra).get(obj);
        if (enumValue != null) {
            return enumValue;
        }
        Checks.failConversion(obj, "Unable to convert object enum: ");
        return null;
    }

    /**
     * Posts a started-load event (tag 0) with the remapped ids to the registry's event handler,
     * and drops events from periods that do not belong to this holder.
     */
    @Override
    public void onLoadStarted(int windowIndex, PeriodId periodId, LoadInfo loadInfo, MediaData mediaData) {
        Pair pair = createPairForIndex(windowIndex, periodId);
        if (pair != null) {
            ((EventHandler) ((SourceRegistry) this.extra).eventHandler).post(new LoadEventRunnable(this, pair, loadInfo, mediaData, 0));
        }
    }

    @Override
    public void onPause() {
        // The ad view is held weakly; once it has been collected, pause does nothing.
        AdController controller = (AdController) ((AdViewabilityListener) this.value).adViewRef.get();
        if (controller != null) {
            controller.display.refresh();
        }
    }

    /**
     * When the result asks for a fallback, fires the fallbackTrackingUrl query parameter of the
     * stored Uri. Either way the result is then delivered to the callback in extra.
     */
    @Override
    public void onTrackingResult(TrackingResult result) {
        if (result.shouldFallback) {
            TrackingPixels.fire(((Uri) this.value).getQueryParameter("fallbackTrackingUrl"));
        }
        AdThreads.deliver(result, (TrackingCallback) this.extra);
    }

    /**
     * Once the controller has been collected nothing happens. Otherwise the web bridge is told
     * about the privacy sheet before a SwitchRunnable carrying the parameters is posted.
     */
    @Override
    public void onDismissWith(PrivacySheetParams privacySheetParams) {
        AdController controller = (AdController) ((AdViewabilityListener) this.value).adViewRef.get();
        if (controller != null) {
            n1_2.a(controller.webBridge, "onOpenPrivacySheet", false);
            AdThreads.post(new SwitchRunnable(19, controller, privacySheetParams));
        }
    }

    @Override
    public void onStop() {
        // Hides the display; onDismiss does the same, and like it does nothing once the controller
        // has been collected.
        AdController controller = (AdController) ((AdViewabilityListener) this.value).adViewRef.get();
        if (controller != null) {
            controller.display.hide();
        }
    }

    @Override
    public void onShow(MultiHolder holder, ValidateStateLambda callback) {
        ((AdSession) this.extra).show(holder, callback);
    }

    /**
     * Does nothing; consume reads only value and extra, so it needs no timestamp, output or track
     * state.
     */
    @Override
    public void init(TimestampSync timestampSync, ExtractorOutput output, TrackIds trackIds) {
    }

    /**
     * Builds a settings store from the Context in the ContextModule held in value and the
     * coroutine context supplied by the provider in extra. It adds a corruption handler and a file
     * producer, and each call runs the whole construction again.
     */
    @Override
    public Object get() {
        Context context = (Context) ((ContextModule) this.value).context;
        CoroutineContext coroutineContext = (CoroutineContext) ((InstanceProvider) this.extra).get();
        MultiHelper corruptionHandler = new MultiHelper(new CorruptionFallback(7));
        CoroutineScope scope = ScopeBuilder.create(coroutineContext);
        com.unity3d.services.core.di.k_2 fileProducer = new com.unity3d.services.core.di.k_2(context, 2);
        return StoreFactory.create(SettingsSerializer.INSTANCE, corruptionHandler, scope, fileProducer);
    }

    /**
     * Records the result and Uri in the coordinator's state, applies the Uri using the Context in
     * extra, removes the request from the listeners and only then lets the coordinator process the
     * next request.
     */
    @Override
    public void onLoaded(LoadRequest request, Uri uri, LoadResult result) {
        LoadCoordinator coordinator = (LoadCoordinator) this.value;
        LoadState state = (LoadState) coordinator.state;
        state.result = result;
        state.uri = uri;
        LoadCoordinator.applyUri(coordinator, (Context) this.extra, uri);
        ((CopyOnWriteArrayList) coordinator.listeners).remove(request);
        coordinator.processNext();
    }

    /**
     * Unlike onLoaded, leaves the coordinator's state untouched; it only removes the request and
     * moves on.
     */
    @Override
    public void onCanceled(LoadRequest request) {
        LoadCoordinator coordinator = (LoadCoordinator) this.value;
        ((CopyOnWriteArrayList) coordinator.listeners).remove(request);
        coordinator.processNext();
    }

    @Override
    public Pipeline createDefault() {
        // Wraps the delegate's default pipeline in a MultiHolder of kind 4 together with the list
        // in extra; createFor wraps its pipeline the same way.
        return new MultiHolder(4, ((StreamFactory) this.value).createDefault(), (List) this.extra);
    }

    /**
     * Reads a program association section: table id 0 with the section-syntax bit (0x80) set in
     * the next byte. Other sections are ignored. Each 4-byte entry holds a 16-bit program number,
     * 3 reserved bits and a 13-bit PID.
     */
    @Override
    public void consume(ByteReader reader) {
        TsStreamParser streamParser = (TsStreamParser) this.extra;
        SparseArray readers = streamParser.readers;
        BitReader bits = (BitReader) this.value;
        if (reader.readUnsignedByte() == 0 && (reader.readUnsignedByte() & 0x80) != 0) {
            // Skips the low byte of the section length, the 2-byte stream id, the version byte and
            // the two section-number bytes.
            reader.skipBytes(6);
            // Example: 12 bytes left gives 3 entries; any bytes left over after the last whole
            // entry are not read.
            int programCount = reader.bytesLeft() / 4;
            for (int index = 0; index < programCount; index++) {
                reader.readBytes(bits.data, 0, 4);
                bits.setPosition(0);
                int programNumber = bits.readBits(16);
                bits.skipBits(3);
                // Program number 0 carries a network PID rather than a program map, so its 13 bits
                // are skipped.
                if (programNumber == 0) {
                    bits.skipBits(13);
                } else {
                    int pid = bits.readBits(13);
                    // A reader is added only for a PID not seen before, so a repeated PID is
                    // neither registered nor counted twice; remainingPmts counts each new program
                    // map reader.
                    if (readers.get(pid) == null) {
                        readers.put(pid, new SectionReader(new ProgramMapReader(streamParser, pid)));
                        streamParser.remainingPmts++;
                    }
                }
            }
            // Except in mode 2, the reader on PID 0 is removed, so later association sections are
            // not parsed.
            if (streamParser.mode != 2) {
                readers.remove(0);
            }
        }
    }

    @Override
    public void onLoadCanceled(int windowIndex, PeriodId periodId, LoadInfo loadInfo, MediaData mediaData) {
        // Same path as onLoadStarted, with tag 2 for a canceled load.
        Pair pair = createPairForIndex(windowIndex, periodId);
        if (pair != null) {
            ((EventHandler) ((SourceRegistry) this.extra).eventHandler).post(new LoadEventRunnable(this, pair, loadInfo, mediaData, 2));
        }
    }

    /**
     * Handles an ad click. Only the call that moves clickReported from false to true tracks event
     * 9. The web bridge is notified and a CallbackRunnable is posted on every call while the
     * controller is alive.
     */
    @Override
    public void onError(ComponentId componentId, ClickInfo clickDetails) {
        AdController controller = (AdController) ((AdViewabilityListener) this.value).adViewRef.get();
        if (controller != null) {
            AdEventTracker tracker = controller.eventTracker;
            if (tracker.clickReported.compareAndSet(false, true)) {
                tracker.track(9);
            }
            n1_2.a(controller.webBridge, "notifyAdClicked", false);
            AdThreads.post(new CallbackRunnable(14, controller, componentId, clickDetails));
        }
    }

    @Override
    public void onMediaData(int windowIndex, PeriodId periodId, MediaData mediaData) {
        // Media data events are posted with the remapped ids through a separate runnable, and
        // dropped when no remapping exists.
        Pair pair = createPairForIndex(windowIndex, periodId);
        if (pair != null) {
            ((EventHandler) ((SourceRegistry) this.extra).eventHandler).post(new com.applovin.impl.sdk.w_2(17, this, pair, mediaData));
        }
    }

    /**
     * Computes AES-CMAC with the key in value and the provider in extra, and creates a new Mac for
     * each call. Lengths over 16, the full tag size, are rejected. Shorter lengths keep the
     * leading bytes, so 8 gives the first 8 bytes of the tag. A negative length makes
     * Arrays.copyOf throw.
     */
    @Override
    public byte[] compute(int outputLength, byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException {
        if (outputLength > 16) {
            throw new InvalidAlgorithmParameterException("outputLength must not be larger than 16");
        }
        Mac mac = Mac.getInstance("AESCMAC", (Provider) this.extra);
        mac.init((SecretKeySpec) this.value);
        byte[] macBytes = mac.doFinal(data);
        if (outputLength == macBytes.length) {
            return macBytes;
        }
        return Arrays.copyOf(macBytes, outputLength);
    }

    @Override
    public void onInitFail(String errorMessage) {
        // The message is wrapped in an AdError with code 105 before it is reported to the callback
        // in extra and logged.
        AdError adError = AdErrors.create(105, errorMessage);
        InitializationCompleteCallback initializationCompleteCallback = (InitializationCompleteCallback) this.extra;
        initializationCompleteCallback.onInitializationFailed(adError.getMessage());
        Log.w(MintegralMediationAdapter.TAG, adError.toString());
    }

    @Override
    public void onInitSuccess() {
        Context context = (Context) this.value;
        MBridgeSDK mBridgeSDK = MintegralMediationAdapter.d;

        // Child treatment is switched on when either tag is 1 or, where supported, the
        // age-restricted treatment is CHILD. Otherwise it is switched off when either tag is 0.
        // With neither tag 0 or 1 the setting is left unchanged, so child-directed -1 with
        // under-age 0 gives false.
        int childDirected = MobileAds.getRequestConfiguration().getTagForChildDirectedTreatment();
        int underAgeOfConsent = MobileAds.getRequestConfiguration().getTagForUnderAgeOfConsent();
        int ageRestricted = ComplianceFlags.isAgeRestrictionSupported() ? (MobileAds.getRequestConfiguration().getAgeRestrictedTreatment() == AgeRestrictedTreatment.CHILD ? 1 : 0) : 0;
        if (childDirected == 1 || underAgeOfConsent == 1 || ageRestricted != 0) {
            mBridgeSDK.setCoppaStatus(context, true);
        } else if (childDirected == 0 || underAgeOfConsent == 0) {
            mBridgeSDK.setCoppaStatus(context, false);
        }

        // Success is reported whatever child treatment was chosen.
        InitializationCompleteCallback initializationCompleteCallback = (InitializationCompleteCallback) this.extra;
        initializationCompleteCallback.onInitializationSucceeded();
    }

    @Override
    public void onProgress(AdEvent progressEvent) {
        ((AdSession) this.extra).handleProgress(progressEvent);
    }

    /**
     * Traces longer than 1024 frames go first to the trimmers in value and then, if still too
     * long, to the FallbackTrimmer in extra.
     */
    @Override
    public StackTraceElement[] trim(StackTraceElement[] elements) {
        // Traces of up to 1024 frames are kept as they are.
        if (elements.length <= 1024) {
            return elements;
        }
        StackTraceTrimmer[] trimmers = (StackTraceTrimmer[]) this.value;
        StackTraceElement[] trimmed = elements;
        // The loop bound is 1, so only trimmers[0] is ever tried, and an empty array throws.
        for (int i = 0; i < 1; i++) {
            StackTraceTrimmer trimmer = trimmers[i];
            if (trimmed.length <= 1024) {
                break;
            }
            trimmed = trimmer.trim(elements);
        }
        // Example: 2000 frames cut to 1500 by the first trimmer are over the limit, so the
        // fallback gets the 1500.
        if (trimmed.length > 1024) {
            return ((FallbackTrimmer) this.extra).trim(trimmed);
        }
        return trimmed;
    }

    @Override
    public Pipeline createFor(StreamConfig config, StreamOptions options) {
        return new MultiHolder(4, ((StreamFactory) this.value).createFor(config, options), (List) this.extra);
    }

    @Override
    public void onSkip(MultiHolder holder, ValidateStateLambda callback) {
        // While the pending queue has an entry, the holder is queued and its show is scheduled;
        // with an empty queue it is shown at once.
        AdSession session = (AdSession) this.extra;
        if (session.pendingQueue.peek() != null) {
            session.enqueue(holder);
            session.scheduleShow(holder, callback);
            return;
        }
        session.show(holder, callback);
    }

    /**
     * Collapses an expanded ad. Only a call that flips expanded from true to false tracks event 15
     * and goes on to close; if the ad was not expanded, the callback runs at once.
     */
    @Override
    public void onTick(MultiHolder holder, ValidateStateLambda callback) {
        AdSession session = (AdSession) this.extra;
        AdEventTracker tracker = session.state;
        boolean changed = tracker.expanded.compareAndSet(true, false);
        if (changed) {
            tracker.track(15);
        }
        if (!changed) {
            callback.invoke();
            return;
        }
        AdController controller = (AdController) session.viewabilityListener.adViewRef.get();
        Unit result;
        if (controller != null) {
            AdPresenter presenter = controller.presenter;
            // When the controller is alive, the callback is handed to the CloseCallback instead of
            // being invoked here.
            CloseCallback closeCallback = new CloseCallback(controller, false, callback, 0);
            CloseAction closeAction = new CloseAction(0, closeCallback);
            presenter.prepare(controller);
            // Without a holder the close action runs directly; otherwise it runs after the
            // presenter's dismiss completes.
            if (holder == null) {
                closeAction.invoke();
            } else {
                // The dismiss completion holds the controller only through a weak reference.
                WeakReference reference = new WeakReference<>(controller);
                presenter.dismiss(controller, false, false, holder, new androidx.fragment.app.m_2(8, reference, closeAction));
            }
            result = Unit.INSTANCE;
        } else {
            // A null result means the controller was collected, and then the callback runs
            // directly below.
            result = null;
        }
        if (result == null) {
            callback.invoke();
        }
    }

    /**
     * Fetches the settings JSON on the background executor and blocks until it arrives. If the
     * JSON is non-null, it is parsed, cached to a file with its expiry, the instance id is saved,
     * and the settings are published. The returned task always completes with null, and a null
     * JSON leaves every setting unchanged.
     */
    @Override
    public Task then(Object obj) throws InterruptedException, ExecutionException, JSONException {
        SettingsController controller = (SettingsController) this.extra;
        JSONObject settingsJson = (JSONObject) ((ExecutorService) ((CrashlyticsWorkers) this.value).c.b)
                .submit(new BackgroundPriorityRunnable(this, 10)).get();

        if (settingsJson != null) {
            SettingsData settings = ((MultiHelper) controller.parser).parseSettings(settingsJson);
            SettingsCacheFile cacheFile = (SettingsCacheFile) controller.cacheFile;
            long expiresAt = settings.expiresAt;
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null);
            }
            FileWriter fileWriter = null;
            try {
                // expires_at is written into the JSON before the file write, so the cached copy
                // and the logged copy both carry it; write failures are logged and do not stop the
                // publishing below.
                settingsJson.put("expires_at", expiresAt);
                fileWriter = new FileWriter(cacheFile.file);
                fileWriter.write(settingsJson.toString());
                fileWriter.flush();
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", e);
            } finally {
                CommonUtils.closeOrLog(fileWriter, "Failed to close settings writer.");
            }
            SettingsController.logSettings("Loaded settings: ", settingsJson);
            String instanceId = ((SettingsRequest) controller.request).instanceId;
            // apply writes the preference asynchronously, so this thread does not wait for disk.
            SharedPreferences.Editor editor = ((Context) controller.context)
                    .getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE).edit();
            editor.putString("existing_instance_identifier", instanceId);
            editor.apply();
            ((AtomicReference) controller.settingsRef).set(settings);
            ((TaskCompletionSource) ((AtomicReference) controller.taskRef).get()).trySetResult(settings);
        }
        return Tasks.forResult(null);
    }

    @Override
    public String toString() {
        // Only kind 11, set by the String constructor, returns the lazily computed text; every
        // other kind uses Object's default.
        if (this.kind != 11) {
            return super.toString();
        } else {
            return (String) ((LazyValue) this.extra).getValue();
        }
    }

    /**
     * Expands the ad. Only a call that flips expanded from false to true tracks event 14 and posts
     * an ExpandRunnable, which is given the callback. If the ad was already expanded or the
     * controller has been collected, the callback runs here instead.
     */
    @Override
    public void onUpdate(MultiHolder holder, ValidateStateLambda callback) {
        AdSession session = (AdSession) this.extra;
        AdEventTracker tracker = session.state;

        boolean changed = tracker.expanded.compareAndSet(false, true);
        if (changed) {
            tracker.track(14);
        }

        if (!changed) {
            callback.invoke();
        } else {
            AdController controller = (AdController) session.viewabilityListener.adViewRef.get();
            if (controller != null) {
                AdThreads.post(new ExpandRunnable(1, controller, holder, callback));
                // From here on changed records whether the expand was posted, not whether the flag
                // flipped.
                changed = true;
            } else {
                changed = false;
            }

            if (!changed) {
                callback.invoke();
            }
        }
    }

    @Override
    public void onLoadError(int windowIndex, PeriodId periodId, LoadInfo loadInfo, MediaData mediaData, IOException error, boolean canceled) {
        Pair pair = createPairForIndex(windowIndex, periodId);
        if (pair != null) {
            ((EventHandler) ((SourceRegistry) this.extra).eventHandler).post(new LoadErrorRunnable(this, pair, loadInfo, mediaData, error, canceled, 1));
        }
    }

    /**
     * Needs the key size stored by setKeySize and a Variant in extra; a missing part goes to
     * Errors.fail, and null is returned only if that call returns.
     */
    public KeyParameters buildConfig() {
        Integer keySize = (Integer) this.value;
        if (keySize != null) {
            if (this.extra != null) {
                return new KeyParameters(keySize, (Variant) this.extra);
            }
            Errors.fail("Variant is not set");
        } else {
            Errors.fail("Key size is not set");
        }
        return null;
    }

    @Override
    public void onLoadCompleted(int windowIndex, PeriodId periodId, LoadInfo loadInfo, MediaData mediaData) {
        Pair pair = createPairForIndex(windowIndex, periodId);
        if (pair != null) {
            ((EventHandler) ((SourceRegistry) this.extra).eventHandler).post(new LoadEventRunnable(this, pair, loadInfo, mediaData, 1));
        }
    }

    /**
     * Drops both references; any later method that casts a slot then fails.
     */
    public void clearRefs() {
        this.value = null;
        this.extra = null;
    }

    @Override
    public void onResume() {
        AdController controller = (AdController) ((AdViewabilityListener) this.value).adViewRef.get();
        if (controller != null) {
            controller.display.refresh();
        }
    }

    @Override
    public void onDismiss() {
        AdController controller = (AdController) ((AdViewabilityListener) this.value).adViewRef.get();
        if (controller != null) {
            controller.display.hide();
        }
    }

    /**
     * Sets only the kind, so both slots start null and the flag is ignored.
     */
    public SwitchableHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Stores both slots as given; the flag is ignored.
     */
    public SwitchableHolder(Object value, Object extra, boolean flag, int kind) {
        this.kind = kind;
        this.value = value;
        this.extra = extra;
    }

    /**
     * Kind 11: keeps the text in value and a LazyValue in extra, which toString reads.
     */
    public SwitchableHolder(String content) {
        this.kind = 11;
        this.value = content;
        this.extra = new LazyValue(new androidx.lifecycle.n0(this, 24));
    }

    /**
     * Kind 29: value holds the database read by getDependentWorkIds, and extra holds a dependency
     * insert adapter for the same database.
     */
    public SwitchableHolder(WorkDatabase_Impl database) {
        this.kind = 29;
        this.value = database;
        this.extra = new DependencyInsertAdapter(database, 0);
    }

    /**
     * Kind 23: the trimmers are read by trim, and the FallbackTrimmer takes over when they leave
     * more than 1024 frames.
     */
    public SwitchableHolder(StackTraceTrimmer[] trimmers) {
        this.kind = 23;
        this.value = trimmers;
        this.extra = new FallbackTrimmer(7);
    }

    /**
     * Kind 22: only the Context is stored; extra stays null.
     */
    public SwitchableHolder(Context context) {
        this.kind = 22;
        this.value = context;
    }

    /**
     * Kind 25: the FIPS check runs before the key is stored. If it fails, construction never
     * completes: either fail throws or the throw null that follows raises a NullPointerException.
     */
    public SwitchableHolder(byte[] key, Provider provider) {
        this.kind = 25;
        if (!FipsStatus.isCompatible(1)) {
            Errors.fail("Cannot use AES-CMAC in FIPS-mode, as BoringCrypto module is not available");
            throw null;
        }
        this.value = new SecretKeySpec(key, "AES");
        this.extra = provider;
    }

    /**
     * The argument order is swapped relative to the four-argument constructor: extra comes before
     * value.
     */
    public SwitchableHolder(int kind, Object extra, Object value) {
        this.kind = kind;
        this.extra = extra;
        this.value = value;
    }

    /**
     * Kind 1: only extra is set, to the callback; value stays null.
     */
    public SwitchableHolder(PlaybackCallback callback) {
        this.kind = 1;
        this.extra = callback;
    }

    /**
     * Kind 9: value holds the converted spec and extra the int array.
     */
    public SwitchableHolder(SourceSpec sourceSpec, int[] iArr) {
        this.kind = 9;
        this.value = Converters.convert(sourceSpec);
        this.extra = iArr;
    }

    /**
     * Kind 16: the BitReader's 4-byte buffer matches one association-section entry, which consume
     * copies in before reading it.
     */
    public SwitchableHolder(TsStreamParser streamParser) {
        this.kind = 16;
        this.extra = streamParser;
        this.value = new BitReader(new byte[4], 4, 4, (byte) 0);
    }

    /**
     * Kind 24: the flag starts false, so createMediaExtractor tries the lookup until a
     * ClassNotFoundException sets it.
     */
    public SwitchableHolder(ExtensionLoader loader) {
        this.kind = 24;
        this.value = loader;
        this.extra = new AtomicBoolean(false);
    }

    /**
     * Kind 5: the same flag setup as for kind 24, used by createExtractor with the Checks instance
     * in value.
     */
    public SwitchableHolder(Checks checks) {
        this.kind = 5;
        this.value = checks;
        this.extra = new AtomicBoolean(false);
    }
}
