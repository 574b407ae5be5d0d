/*
 * Runs one of eighteen short coroutine bodies, chosen by a fixed state number: ending view
 * animators, editing builder maps, rewriting and sending error pings, launching one child job per
 * JSON element, marking buffered ping rows, reading mute reasons, prefetching a URL, handling
 * crash reports, loading and saving cache metadata, comparing bitmap hashes, loading or cropping
 * media and decoding base64 images. A caller invokes an instance with a receiver and a
 * continuation; invoke builds a fresh copy through create and then runs invokeSuspend on it with
 * Unit. create copies the three captured values into the copy, keeping each in the same field, and
 * for most states stores the receiver in firstArg. invokeSuspend then reads those fields and
 * returns at once, because no body suspends. Any throwable leaving a body is rethrown as it is,
 * with no wrapping.
 */
package ads.render;

import ads_mobile_sdk.au0;
import ads_mobile_sdk.bs3;
import ads_mobile_sdk.cq0;
import ads_mobile_sdk.cu0;
import ads_mobile_sdk.dn3;
import ads_mobile_sdk.du0;
import ads_mobile_sdk.dv0;
import ads_mobile_sdk.e23;
import ads_mobile_sdk.fh1;
import ads_mobile_sdk.fp2;
import ads_mobile_sdk.gn1;
import ads_mobile_sdk.it1;
import ads_mobile_sdk.iu0;
import ads_mobile_sdk.ji3;
import ads_mobile_sdk.jx1;
import ads_mobile_sdk.k5_2;
import ads_mobile_sdk.kv0;
import ads_mobile_sdk.kz2;
import ads_mobile_sdk.lp3;
import ads_mobile_sdk.lw0;
import ads_mobile_sdk.mi3;
import ads_mobile_sdk.n42;
import ads_mobile_sdk.pu0;
import ads_mobile_sdk.qu0;
import ads_mobile_sdk.rm;
import ads_mobile_sdk.ru0;
import ads_mobile_sdk.s8_2;
import ads_mobile_sdk.tf1;
import ads_mobile_sdk.th3;
import ads_mobile_sdk.tu2;
import ads_mobile_sdk.uk;
import ads_mobile_sdk.ur2;
import ads_mobile_sdk.wd3;
import ads_mobile_sdk.wt1;
import ads_mobile_sdk.wv0;
import ads_mobile_sdk.y13;
import ads_mobile_sdk.ze_2;
import ads_mobile_sdk.zp0;

import android.animation.Animator;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Base64;
import android.view.View;

import androidx.webkit.Profile;

import app.values.BundleBuilder;
import app.values.EventBuilder;
import app.values.AbortException;
import app.values.ParamsBuilder;

import com.google.crypto.tink.shaded.protobuf.n1_2;

import io.bidmachine.CrashTracker;
import io.bidmachine.CrashTrackerKt;
import io.bidmachine.protobuf.SdkCrashSignalConfig;

import java.io.File;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.TimeoutCancellationException;

import tracking.TrackingListener;

import kotlin.ResultKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import core.FailureResult;
import core.SuccessResult;

import kotlin.jvm.functions.Function2;
import app.continuation.SuspendLambdaBase;

import org.json.JSONObject;

import app.ads.adapter.AdBridge;
import app.ads.adapter.BitmapProcessor;
import app.attestation.OmidAttestationHandler;
import app.ads.Base64MediaSource;
import app.media.bitmap.Wrapper;
import kotlin.collections.CollectionsKt;
import app.collections.EmptyList;
import kotlin.io.FilesKt;
import app.util2.Source;
import app.util2.CacheEntry;

import media.MediaLoaderHolder;
import loading.LoadCallback;
import imaging.BitmapCropperHolder;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import encoding.Base64Helper;
import durations.Duration;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * A two-argument function (receiver, continuation) whose behaviour is set once by stateIndex; the
 * three object fields hold whatever that state's body needs, cast back to its real type at use.
 */
public final class ResumableTask extends SuspendLambdaBase implements Function2 {
    /**
     * Picks the body in create, invoke and invokeSuspend: values 0 to 16 have their own branch,
     * and any other value runs the base64 decode body, which create rebuilds with state 17.
     */
    public final int stateIndex;
    /**
     * Not final because create assigns the receiver here after constructing the copy, for the
     * states whose receiver is used.
     */
    public Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Used only for state 7, which needs all three captured values, so firstArg holds the settings
     * and the receiver passed to create is dropped.
     */
    public ResumableTask(it1 adState, wt1 settings, JsonObject root, Continuation continuation) {
        super(2, continuation);
        stateIndex = 7;
        firstArg = settings;
        secondArg = root;
        thirdArg = adState;
    }

    /**
     * Leaves firstArg null; create fills it with the receiver right after this call.
     */
    public ResumableTask(Object o, Object o1, Continuation c_, int i) {
        super(2, c_);
        stateIndex = i;
        secondArg = o;
        thirdArg = o1;
    }

    /** Same as the four-argument form, but stores the two values in swapped order. */
    public ResumableTask(Object o, Object o1, Continuation c_, int i, boolean z) {
        super(2, c_);
        stateIndex = i;
        secondArg = o1;
        thirdArg = o;
    }

    /**
     * Used by the states that capture three values up front, so none of them keeps the receiver.
     */
    public ResumableTask(Object o, Object o1, Object o2, Continuation c_, int i) {
        super(2, c_);
        stateIndex = i;
        firstArg = o;
        secondArg = o1;
        thirdArg = o2;
    }

    @Override
    public final Continuation create(Object value, Continuation c_) {
        switch (stateIndex) {
            case 0:
                {
                    ResumableTask task = new ResumableTask((AdBridge) this.secondArg, (View) this.thirdArg, c_, 0);
                    task.firstArg = value;
                    return task;
                }
            case 1:
                {
                    ResumableTask task = new ResumableTask((String) this.secondArg, (kv0) this.thirdArg, c_, 1);
                    task.firstArg = value;
                    return task;
                }
            case 2:
                {
                    final String v = (String) this.secondArg;
                    // The swapped constructor puts v back into secondArg and the e23 value into
                    // thirdArg, the fields they were read from; case 4 does the same with the
                    // array and the jx1 value.
                    ResumableTask task = new ResumableTask((e23) this.thirdArg,
                            v, c_, 2, false);
                    task.firstArg = value;
                    return task;
                }
            case 3:
                return new ResumableTask((fp2) this.firstArg, (pu0) this.secondArg,
                        (List) this.thirdArg, c_, 3);
            case 4:
                {
                    final JsonArray v2 = (JsonArray) this.secondArg;
                    ResumableTask task = new ResumableTask((jx1) this.thirdArg,
                            v2, c_, 4, false);
                    task.firstArg = value;
                    return task;
                }
            case 5:
                {
                    ResumableTask task = new ResumableTask((n42) this.secondArg, (String) this.thirdArg, c_, 5);
                    task.firstArg = value;
                    return task;
                }
            case 6:
                {
                    ResumableTask task = new ResumableTask((String) this.secondArg, (String) this.thirdArg, c_, 6);
                    task.firstArg = value;
                    return task;
                }
            case 7:
                {
                    final wt1 u2 = (wt1) this.firstArg;
                    final JsonObject v3 = (JsonObject) this.secondArg;
                    return new ResumableTask((it1) this.thirdArg,
                            u2, v3, c_);
                }
            case 8:
                {
                    ResumableTask task = new ResumableTask((JsonArray) this.secondArg, (uk) this.thirdArg, c_, 8);
                    task.firstArg = value;
                    return task;
                }
            case 9:
                return new ResumableTask((Profile) this.firstArg, (String) this.secondArg,
                        (bs3) this.thirdArg, c_, 9);
            case 10:
                return new ResumableTask((zp0) this.firstArg, (wv0) this.secondArg,
                        (wd3) this.thirdArg, c_, 10);
            case 11:
                {
                    ResumableTask task = new ResumableTask((SdkCrashSignalConfig) this.secondArg, (Context) this.thirdArg, c_, 11);
                    task.firstArg = value;
                    return task;
                }
            case 12:
                {
                    ResumableTask task = new ResumableTask((File) this.secondArg, (Source) this.thirdArg, c_, 12);
                    task.firstArg = value;
                    return task;
                }
            case 13:
                {
                    ResumableTask task = new ResumableTask((Source) this.secondArg, (CacheEntry) this.thirdArg, c_, 13);
                    task.firstArg = value;
                    return task;
                }
            case 14:
                return new ResumableTask((BitmapProcessor) this.firstArg, (Bitmap) this.secondArg,
                        (Bitmap) this.thirdArg, c_, 14);
            case 15:
                return new ResumableTask((MediaLoaderHolder) this.firstArg, (Uri) this.secondArg,
                        (LoadCallback) this.thirdArg, c_, 15);
            case 16:
                return new ResumableTask((BitmapCropperHolder) this.firstArg,
                        (Bitmap) this.secondArg, (Rect) this.thirdArg, c_, 16);
        }

        return new ResumableTask((Wrapper) this.firstArg, (Base64MediaSource) this.secondArg,
                (BitmapFactory.Options) this.thirdArg, c_, 17);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (stateIndex) {
            case 0:
                return ((ResumableTask) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ResumableTask) create((ze_2) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ResumableTask) create((y13) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((ResumableTask) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((ResumableTask) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((ResumableTask) create((SQLiteDatabase) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((ResumableTask) create((cq0) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((ResumableTask) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((ResumableTask) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((ResumableTask) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((ResumableTask) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((ResumableTask) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((ResumableTask) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((ResumableTask) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((ResumableTask) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((ResumableTask) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((ResumableTask) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
        }
        return ((ResumableTask) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Every body runs inside this try, so a throwable from any state, checked or not, leaves
        // through sneakyThrow unchanged.
        try {
            final int state = stateIndex;
            switch (state) {
                case 0:
                    {
                        // Rethrows at once if the value passed in is a failed Result, so a body
                        // never runs on a failed resume.
                        ResultKt.throwOnFailure(o);
                        final AdBridge adBridge = (AdBridge) this.secondArg;
                        final View view = (View) this.thirdArg;
                        try {
                            // The map entry for the view is removed before end is called, so it is
                            // gone even if ending the animator throws; a view with no entry gives
                            // null and nothing more happens.
                            final Animator animator = (Animator) ((Map) adBridge.secondary).remove(view);
                            if (animator != null) {
                                animator.end();
                            }
                        }
                        catch (Throwable t) {}
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        ResultKt.throwOnFailure(o);
                        final cu0 builder = (ze_2) this.firstArg;
                        final String v = (String) this.secondArg;
                        final kv0 extra = (kv0) this.thirdArg;
                        // n() gives a builder that holds the message to edit in b_4; b() is called
                        // before each write to b_4 here and in states 2 and 6.
                        final au0 mutableCopy = (BundleBuilder) builder.n();
                        Collections.unmodifiableMap(Collections.unmodifiableMap(ze_2.b((ze_2) mutableCopy.b_4)));
                        mutableCopy.b();
                        final ze_2 bundle = (ze_2) mutableCopy.b_4;
                        final gn1 map = ze_2.b(bundle);
                        // When the current map's flag a is false, the message's map is replaced by
                        // map.b() first, so the put below lands in the replacement.
                        if (!map.a) {
                            ze_2.c(bundle, map.b());
                        }
                        // An existing entry for the same key is overwritten by the new extra
                        // value.
                        ze_2.b(bundle).put(v, extra);
                        // a() builds the finished message from the edited builder.
                        return (ze_2) mutableCopy.a();
                    }
                case 2:
                    {
                        ResultKt.throwOnFailure(o);
                        final cu0 builder = (y13) this.firstArg;
                        final String v = (String) this.secondArg;
                        final au0 mutableCopy2 = (EventBuilder) builder.n();
                        mutableCopy2.b();
                        ((y13) mutableCopy2.b_4).b(v);
                        final long currentTimeMillis = System.currentTimeMillis();
                        mutableCopy2.b();
                        final y13 event = (y13) mutableCopy2.b_4;
                        // ORs bit 0x2 into the value read by y13.b and keeps the other bits; for
                        // example 0x1 becomes 0x3, and 0x2 stays 0x2.
                        y13.c(event, 0x2 | y13.b(event));
                        y13.d(event, currentTimeMillis);
                        return (y13) mutableCopy2.a();
                    }
                case 3:
                    {
                        ResultKt.throwOnFailure(o);
                        final fp2 downloader = (fp2) this.firstArg;
                        final pu0 error = (pu0) this.secondArg;
                        final Iterable list = (List) this.thirdArg;
                        Pair pair2;
                        if (error instanceof qu0 && ((qu0) error).c instanceof InterruptedIOException) {
                            pair2 = new Pair("0.2.0.0", "timeout");
                        }
                        else if (error instanceof ru0) {
                            pair2 = new Pair("0.6.0.0", String.valueOf(((ru0) error).c));
                        }
                        else {
                            pair2 = new Pair("0.6.0.0", "fetch failed");
                        }
                        final String netStatus = (String) pair2.getFirst();
                        final String errorCode = (String) pair2.getSecond();
                        final dn3 sink = downloader.s;
                        // Preallocates one slot per input URI; collectionSizeOrDefault falls back
                        // to 10 only for an Iterable whose size is unknown.
                        final ArrayList list2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                        for (final Uri uri : (Iterable<Uri>) list) {
                            final String url = uri.toString();
                            list2.add(Uri.parse(url.replace("@gw_adnetstatus@", netStatus).replace("@error_code@", errorCode)));
                        }
                        final int size = list2.size();
                        // Rewritten URIs are handed to sink.e.j in the input order, each paired
                        // with null; an empty input list sends nothing.
                        for (int i = 0; i < size; i++) {
                            final Uri uri = (Uri) list2.get(i);
                            sink.e.j(new Pair(uri, null));
                        }
                        return Unit.INSTANCE;
                    }
                case 4:
                    {
                        ResultKt.throwOnFailure(o);
                        final CoroutineScope scope = (CoroutineScope) this.firstArg;
                        final JsonArray array = (JsonArray) this.secondArg;
                        final jx1 renderer = (jx1) this.thirdArg;
                        // Starts one child coroutine per array element in the receiver scope and
                        // returns the Job list at once without joining; cancelling that scope
                        // cancels the children, and an empty array gives an empty list.
                        final ArrayList jobs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(array, 10));
                        final List elements = array.asList();
                        final int size = elements.size();
                        for (int i = 0; i < size; i++) {
                            final JsonElement element = (JsonElement) elements.get(i);
                            // Each child runs k5_2 variant 9 with the renderer and its own
                            // element; children start with DEFAULT, so they may run in any order.
                            jobs.add(BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new k5_2(renderer, element, null, 9)));
                        }
                        return jobs;
                    }
                case 5:
                    {
                        ResultKt.throwOnFailure(o);
                        final SQLiteDatabase database = (SQLiteDatabase) this.firstArg;
                        final n42 pingDao = (n42) this.secondArg;
                        // The query id is bound as a selection argument, not pasted into the where
                        // clause, so its text cannot change the SQL.
                        final String[] where = { (String) this.thirdArg };
                        final ContentValues contentValues = new ContentValues();
                        contentValues.put("event_state", Integer.valueOf(1));
                        // Sets event_state to 1 on every buffered ping row with this gws_query_id;
                        // no matching rows is not an error.
                        database.update("offline_buffered_pings", contentValues, "gws_query_id = ?", where);
                        // Runs after the update, on the same database, so it sees the changed
                        // rows.
                        n42.a(pingDao, database);
                        return Unit.INSTANCE;
                    }
                case 6:
                    {
                        ResultKt.throwOnFailure(o);
                        final cu0 builder = (cq0) this.firstArg;
                        final String v = (String) this.secondArg;
                        final String key = (String) this.thirdArg;
                        final au0 mutableCopy3 = (ParamsBuilder) builder.n();
                        // A null or empty value removes the key; anything else maps key to value.
                        // So ("", "k") deletes k, while (" ", "k") stores a single space.
                        if (v != null && v.length() != 0) {
                            Collections.unmodifiableMap(Collections.unmodifiableMap(cq0.d((cq0) mutableCopy3.b_4)));
                            mutableCopy3.b();
                            final cq0 extraParams = (cq0) mutableCopy3.b_4;
                            final gn1 map = cq0.d(extraParams);
                            // As in state 1, a map whose flag a is false is replaced by map.b()
                            // before it is written.
                            if (!map.a) {
                                cq0.m(extraParams, map.b());
                            }
                            cq0.d(extraParams).put(key, v);
                        }
                        else {
                            Collections.unmodifiableMap(Collections.unmodifiableMap(cq0.d((cq0) mutableCopy3.b_4)));
                            mutableCopy3.b();
                            final cq0 extraParams2 = (cq0) mutableCopy3.b_4;
                            final gn1 map = cq0.d(extraParams2);
                            if (!map.a) {
                                cq0.m(extraParams2, map.b());
                            }
                            cq0.d(extraParams2).remove(key);
                        }
                        return (cq0) mutableCopy3.a();
                    }
                case 7:
                    {
                        // Reads mute reasons and the default mute reason from the response JSON
                        // into adState; a missing or malformed "mute" object leaves the reason
                        // list unchanged and sets the default to null.
                        final it1 adState = (it1) this.thirdArg;
                        ResultKt.throwOnFailure(o);
                        final JsonObject root = (JsonObject) this.secondArg;
                        JsonObject mute;
                        try {
                            // Returns null when "mute" is absent; a "mute" value that is not an
                            // object throws, and the catch treats that the same as absent.
                            mute = root.getAsJsonObject("mute");
                        }
                        catch (Exception ex2) {
                            mute = null;
                        }
                        List emptyList;
                        JsonArray array;
                        if (mute != null && (array = rm.e(mute, "reasons")) != null) {
                            final ArrayList collection = new ArrayList<>();
                            emptyList = collection;
                            final List elements = array.asList();
                            final int size = elements.size();
                            for (int i = 0; i < size; i++) {
                                final JsonElement jsonElement = (JsonElement) elements.get(i);
                                tf1 reason;
                                try {
                                    final JsonObject object = jsonElement.getAsJsonObject();
                                    // rm.a supplies "" for a missing field, so a missing reason or
                                    // ping_url counts as blank and the entry is skipped.
                                    final String reasonText = rm.a(object, "reason", "");
                                    final String pingUrl = rm.a(object, "ping_url", "");
                                    if (!StringsKt.isBlank(reasonText) && !StringsKt.isBlank(pingUrl)) {
                                        reason = new tf1(reasonText, pingUrl);
                                    }
                                    else {
                                        reason = null;
                                    }
                                }
                                catch (Exception ex) {
                                    reason = null;
                                }
                                if (reason != null) {
                                    collection.add(reason);
                                }
                            }
                        }
                        else {
                            emptyList = EmptyList.INSTANCE;
                        }
                        // Appends to adState.p without clearing it, so running this body twice
                        // adds the same reasons twice.
                        for (final tf1 reason2 : (List<tf1>) emptyList) {
                            adState.p.add(reason2);
                        }
                        JsonObject mute2;
                        try {
                            // "mute" is read a second time on purpose so the default reason is
                            // looked up even when the reasons array is missing.
                            mute2 = root.getAsJsonObject("mute");
                        }
                        catch (Exception ex3) {
                            mute2 = null;
                        }
                        tf1 defaultReason = null;
                        if (mute2 != null) {
                            JsonObject jsonObject;
                            try {
                                jsonObject = mute2.getAsJsonObject("default_reason");
                            }
                            catch (Exception ex4) {
                                jsonObject = null;
                            }
                            if (jsonObject != null) {
                                final String reasonText = rm.a(jsonObject, "reason", "");
                                final String pingUrl = rm.a(jsonObject, "ping_url", "");
                                // Same rule as the list entries: both fields must be non-blank,
                                // otherwise no default reason is kept.
                                if (!StringsKt.isBlank(reasonText) && !StringsKt.isBlank(pingUrl)) {
                                    defaultReason = new tf1(reasonText, pingUrl);
                                }
                            }
                        }
                        // Assigned on every run, so a response with no valid default clears any
                        // earlier default to null.
                        adState.q = defaultReason;
                        return Unit.INSTANCE;
                    }
                case 8:
                    {
                        ResultKt.throwOnFailure(o);
                        final CoroutineScope scope = (CoroutineScope) this.firstArg;
                        final JsonArray array = (JsonArray) this.secondArg;
                        final uk listener = (uk) this.thirdArg;
                        // Same pattern as state 4, with k5_2 variant 28, each element and the
                        // shared listener; the launched Jobs are returned without waiting.
                        final ArrayList list4 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(array, 10));
                        final List elements = array.asList();
                        final int size = elements.size();
                        for (int i = 0; i < size; i++) {
                            final JsonElement element = (JsonElement) elements.get(i);
                            list4.add(BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new k5_2(element, listener, null, 28)));
                        }
                        return list4;
                    }
                case 9:
                    {
                        ResultKt.throwOnFailure(o);
                        final Profile profile = (Profile) this.firstArg;
                        final String s = (String) this.secondArg;
                        // The tracking listener passed to the prefetch comes from the bs3 value's
                        // g.d chain.
                        final TrackingListener tracking = ((bs3) this.thirdArg).g.d;
                        // lp3.d is a shared process-wide switch; once it reads false, every later
                        // call skips the prefetch and just returns Unit.
                        if (lp3.d.get()) {
                            try {
                                profile.prefetchUrlAsync(s, null, tracking, new OmidAttestationHandler(13));
                            }
                            catch (Throwable t2) {
                                // Prefetching is turned off after the first failure.
                                lp3.d.set(false);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 10:
                    {
                        final Unit instance = Unit.INSTANCE;
                        ResultKt.throwOnFailure(o);
                        final kz2 g = ((zp0) this.firstArg).g;
                        final wv0 config = (wv0) this.secondArg;
                        // A fresh client config is built on every run and used only by the kz2
                        // branch.
                        final mi3 clientConfig = new mi3(new ur2(), new fh1(), new tu2(), new s8_2());
                        final wd3 disposable = (wd3) this.thirdArg;
                        final EmptyList emptyList2 = EmptyList.INSTANCE;
                        // The scope is closed on success; on failure it is closed with the error attached.
                        if (ji3.b().a == null) {
                            // When ji3.b().a is null the scope comes from kz2.a with the zp0
                            // value's g; otherwise it comes from ji3.a(config, list, true). Both
                            // branches then make the same assignment and handle failure the same
                            // way.
                            final th3 scope3 = kz2.a(g, config, emptyList2, clientConfig);
                            try {
                                // Stores the wd3 value as field M on the object returned by
                                // ji3.a().e(); this single assignment is all the work the scope
                                // covers.
                                ji3.a().e().M = disposable;
                            }
                            catch (Throwable t3) {
                                try {
                                    // scope.b always receives the failure first. scope.a receives
                                    // it only when it is neither a TimeoutCancellationException nor a
                                    // CancellationException. AbortException and dv0 are rethrown
                                    // as they are. TimeoutCancellationException is wrapped in lw0,
                                    // CancellationException in du0, and anything else in iu0.
                                    scope3.b(t3);
                                    if (t3 instanceof AbortException) {
                                        throw t3;
                                    }
                                    if (!(t3 instanceof TimeoutCancellationException) && !(t3 instanceof CancellationException)) {
                                        scope3.a(t3);
                                    }
                                    if (t3 instanceof TimeoutCancellationException) {
                                        throw new lw0((TimeoutCancellationException) t3);
                                    }
                                    if (t3 instanceof CancellationException) {
                                        throw new du0((CancellationException) t3);
                                    }
                                    if (t3 instanceof dv0) {
                                        throw t3;
                                    }
                                    throw new iu0(t3);
                                }
                                catch (Throwable t4) {
                                    // Whichever exception the handling above threw, wrapped or
                                    // original, is rethrown here, and the finally passes that same
                                    // exception to n1_2.j with the scope.
                                    final Throwable failure = t4;
                                    try {
                                        throw failure;
                                    }
                                    finally {
                                        n1_2.j(scope3, failure);
                                    }
                                }
                            }
                            // Only reached when the assignment succeeded, because the failure path
                            // always ends by throwing.
                            scope3.close();
                        }
                        else {
                            final th3 scope2 = ji3.a(config, emptyList2, true);
                            try {
                                ji3.a().e().M = disposable;
                            }
                            catch (Throwable t5) {
                                try {
                                    scope2.b(t5);
                                    if (t5 instanceof AbortException) {
                                        throw t5;
                                    }
                                    if (!(t5 instanceof TimeoutCancellationException) && !(t5 instanceof CancellationException)) {
                                        scope2.a(t5);
                                    }
                                    if (t5 instanceof TimeoutCancellationException) {
                                        throw new lw0((TimeoutCancellationException) t5);
                                    }
                                    if (t5 instanceof CancellationException) {
                                        throw new du0((CancellationException) t5);
                                    }
                                    if (t5 instanceof dv0) {
                                        throw t5;
                                    }
                                    throw new iu0(t5);
                                }
                                catch (Throwable t6) {
                                    final Throwable failure = t6;
                                    try {
                                        throw failure;
                                    }
                                    finally {
                                        n1_2.j(scope2, failure);
                                    }
                                }
                            }
                            scope2.close();
                        }
                        return instance;
                    }
                case 11:
                    {
                        ResultKt.throwOnFailure(o);
                        final SdkCrashSignalConfig crashConfig = (SdkCrashSignalConfig) this.secondArg;
                        final Context context = (Context) this.thirdArg;
                        try {
                            // With tracking on, pending crash reports are sent; with it off, the
                            // stored crash directory and everything in it are deleted, so no
                            // reports are kept for later.
                            if (crashConfig.getCrashTrackingEnabled()) {
                                CrashTracker.INSTANCE.reportPendingCrashes(context);
                            }
                            else {
                                FilesKt.deleteRecursively(CrashTrackerKt.crashDir(context));
                            }
                        }
                        catch (Throwable t7) {}
                        return Unit.INSTANCE;
                    }
                case 12:
                    {
                        ResultKt.throwOnFailure(o);
                        CacheEntry entry = null;
                        // A file that does not exist returns null at once without taking the lock
                        // or touching the entry map.
                        if (((File) this.secondArg).exists()) {
                            final Source source = (Source) this.thirdArg;
                            final Object lock = source.lock;
                            final File file = (File) this.secondArg;
                            // Lookup, parsing and storing all happen under the source lock, so two
                            // callers for the same name cannot both build and store an entry.
                            synchronized (lock) {
                                entry = (CacheEntry) source.entries.get(file.getName());
                                if (entry == null) {
                                    try {
                                        final File metadataFile = Source.getMetadataFile(file);
                                        // A missing or zero-length metadata file counts as no
                                        // metadata; unreadable or malformed JSON is caught below
                                        // with the same result.
                                        if (metadataFile.exists() && metadataFile.length() != 0L) {
                                            entry = Source.parse(new JSONObject(FilesKt.readText(metadataFile, Charsets.UTF_8)));
                                        }
                                        else {
                                            entry = null;
                                        }
                                    }
                                    catch (Throwable t8) {
                                        entry = null;
                                    }
                                    if (entry == null) {
                                        // No stored metadata: build an entry from the file itself.
                                        CacheEntry created;
                                        try {
                                            final long n = file.length();
                                            final timing.Unit unit = timing.Unit.MILLISECONDS;
                                            // The built entry uses the file length as size, 0 for
                                            // the other numeric field, zero durations, an empty
                                            // string and the file's last-modified time for both
                                            // dates.
                                            created = new CacheEntry(file, "", n, 0L, Duration.of(0, unit), Duration.of(0, unit), new Date(file.lastModified()), new Date(file.lastModified()));
                                        }
                                        catch (Throwable t9) {
                                            created = null;
                                        }
                                        if (created != null) {
                                            // Added through source.put, while a parsed entry is
                                            // put straight into the entries map below.
                                            source.put(created);
                                        }
                                        return created;
                                    }
                                    final Map entries = source.entries;
                                    final String name = file.getName();
                                    // Caches the parsed entry by file name, so the next lookup for
                                    // the name takes the in-memory path and skips the disk read.
                                    entries.put(name, entry);
                                }
                            }
                        }
                        // Null for a missing file; otherwise the cached or parsed entry.
                        return entry;
                    }
                case 13:
                    {
                        ResultKt.throwOnFailure(o);
                        final Source source = (Source) this.secondArg;
                        final CacheEntry cacheEntry = (CacheEntry) this.thirdArg;
                        try {
                            // The metadata sits at the path Source.getMetadataFile derives from
                            // the entry's file, the same path state 12 reads, and it is
                            // overwritten as JSON indented by 2 spaces.
                            final File file2 = Source.getMetadataFile(cacheEntry.file);
                            final String json = Source.toJson(source, cacheEntry).toString(2);
                            FilesKt.writeText(file2, json, Charsets.UTF_8);
                        }
                        catch (Throwable t11) {}
                        return Unit.INSTANCE;
                    }
                case 14:
                    {
                        ResultKt.throwOnFailure(o);
                        final Bitmap bitmap = (Bitmap) this.secondArg;
                        final Bitmap bitmap2 = (Bitmap) this.thirdArg;
                        // Both arrays are read at indexes 0 to 63, so each hash must hold at least
                        // 64 values.
                        final float[] computeHash = BitmapProcessor.computeHash(bitmap);
                        final float[] computeHash2 = BitmapProcessor.computeHash(bitmap2);
                        // Share of the 64 hash cells that differ by more than 4/255.
                        int differing = 0;
                        for (int i = 0; i < 64; ++i) {
                            if (Math.abs(computeHash[i] - computeHash2[i]) > 0.015686275f) {
                                differing++;
                            }
                        }
                        // The result runs from 0.0 to 1.0; for example, 16 differing cells give 16
                        // / 64 = 0.25, and identical hashes give 0.0.
                        return Double.valueOf((double) differing / 64);
                    }
                case 15:
                    {
                        ResultKt.throwOnFailure(o);
                        final MediaLoaderHolder holder = (MediaLoaderHolder) this.firstArg;
                        // The holder passes itself to its own loader along with the URI and
                        // callback; the callback is not called here.
                        holder.loader.load(holder, (Uri) this.secondArg, (LoadCallback) this.thirdArg);
                        return Unit.INSTANCE;
                    }
                case 16:
                    {
                        ResultKt.throwOnFailure(o);
                        // Returns the cropper's int result boxed; this body does not read the
                        // bitmap or rect.
                        final int cropped = ((BitmapCropperHolder) this.firstArg).cropper.crop((Bitmap) this.secondArg, (Rect) this.thirdArg);
                        return Integer.valueOf(cropped);
                    }
            }

            ResultKt.throwOnFailure(o);
            final String base64 = ((Base64MediaSource) this.secondArg).base64;
            final BitmapFactory.Options options = (BitmapFactory.Options) this.thirdArg;
            // Decodes with NO_WRAP; a null result from the helper skips bitmap decoding and goes
            // straight to the failure value.
            final byte[] decode = Base64Helper.decode(Base64.NO_WRAP, base64);
            Object result = null;
            if (decode != null) {
                try {
                    // BitmapFactory returns null for bytes it cannot decode, and also when the
                    // options ask only for bounds; a throw is caught and also leaves result null.
                    result = BitmapFactory.decodeByteArray(decode, 0, decode.length, options);
                }
                catch (Throwable t12) {}
            }
            if (result == null) {
                final Exception ex5 = new Exception("Can't decode image from base64");
                // Either way the outcome is wrapped in SuccessResult, holding the decoded Bitmap
                // or a FailureResult with this exception, so callers must check what the payload
                // is.
                result = new FailureResult(ex5);
            }
            return new SuccessResult(result);
        } catch (Throwable t13) {
            // sneakyThrow always throws the original throwable, so the throw here only lets the
            // method end without a return value.
            throw sneakyThrow(t13);
        }
    }

    /**
     * The cast to T has no runtime check, so the throwable leaves as itself, checked or not, with
     * no wrapping.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
