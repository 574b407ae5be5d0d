/*
 * Covers one holder class whose constructor arguments choose among unrelated behaviours. These are
 * ordered async work, a work-operation state, a click tracker, a stack-trace trimmer, a dependency
 * query, settings fetching and caching, a program association table reader, and AES-CMAC tags with
 * their key parameters. Each test builds the holder with the arguments one behaviour needs and
 * checks only that behaviour. Some results go through the main looper, so those tests idle it
 * under Robolectric before asserting.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.work.impl.WorkDatabase_Impl;

import androidx.lifecycle.MutableLiveData;

import ads.view.BannerAdView;

import app.ads.ClickInfo;
import app.ads3.AdSession;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import cachedsettings.SettingsCacheFile;
import cachedsettings.SettingsData;
import cachedsettings.SettingsRequest;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

import core.ComponentId;

import helpers.MultiHelper;

import java.io.File;
import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;
import java.util.HexFormat;
import java.nio.file.Files;
import java.util.HashSet;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import keys.KeyParameters;
import keys.Variant;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import settings.SettingsController;

import trace.StackTraceTrimmer;

import work.OperationSuccess;
import work.WorkOperation;

@RunWith(RobolectricTestRunner.class)
public class SwitchableHolderTest {
    @Test
    public void orderedAsyncWorkStartsEachTaskAfterThePreviousCompletes() {
        // Each submitted task starts only when the future of the task before it completes; with a
        // direct executor the first task starts at once.
        SwitchableHolder holder = new SwitchableHolder(0);
        SettableFuture<Object> first = SettableFuture.create();
        List<String> started = new ArrayList<>();
        holder.submitWithExecutor(() -> {
            started.add("first");
            return first;
        }, MoreExecutors.directExecutor());
        ListenableFuture second = holder.submitWithExecutor(() -> {
            started.add("second");
            return Futures.immediateFuture("done");
        }, MoreExecutors.directExecutor());
        // The second task has not started while the first future is unset.
        assertEquals(List.of("first"), started);
        // Completing first starts the second task on the same thread, and its immediate future
        // completes the future returned for it.
        first.set("one");
        assertEquals(List.of("first", "second"), started);
        assertTrue(second.isDone());
    }

    @Test
    public void workOperationStateIsPostedAndTheResultSetOnSuccess() {
        // Mode 12 keeps its state in a MutableLiveData under value and its result future under
        // extra. The looper is idled so the posted IN_PROGRESS state is visible.
        SwitchableHolder operation = new SwitchableHolder(12);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(WorkOperation.IN_PROGRESS, ((MutableLiveData) operation.value).getValue());
        assertFalse(((Future) operation.extra).isDone());
        OperationSuccess success = new OperationSuccess();
        // A success state posts the new state and also completes the result future.
        operation.setLifecycleState(success);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(success, ((MutableLiveData) operation.value).getValue());
        assertTrue(((Future) operation.extra).isDone());
    }

    @Test
    public void aClickOnTheAdIsTrackedOnce() {
        BannerAdView banner = new BannerAdView(RuntimeEnvironment.getApplication(), new AdSession("banner", null));
        SwitchableHolder callbacks = new SwitchableHolder(0, null, banner.session.viewabilityListener);
        // The same click is delivered twice, but only one event, 9, is recorded, so the repeat is
        // ignored.
        callbacks.onError(new ComponentId("cta"), new ClickInfo());
        callbacks.onError(new ComponentId("cta"), new ClickInfo());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(9), banner.state.events);
    }

    @Test
    public void longTracesAreTrimmedToAtMost1024Frames() {
        StackTraceElement frame = new StackTraceElement("A", "b", "A.java", 1);
        StackTraceElement[] trace = new StackTraceElement[3000];
        java.util.Arrays.fill(trace, frame);
        StackTraceTrimmer keepAll = elements -> elements;
        // Even with a strategy that changes nothing, the 3000 frames are cut to at most 1024.
        SwitchableHolder trimmer = new SwitchableHolder(new StackTraceTrimmer[] {keepAll});
        assertTrue(trimmer.trim(trace).length <= 1024);
        StackTraceElement[] shortTrace = java.util.Arrays.copyOf(trace, 10);
        // A 10-frame trace is under the cap, so it comes back as the same array.
        assertSame(shortTrace, trimmer.trim(shortTrace));
    }

    @Test
    public void dependentWorkIsQueriedByItsPrerequisite() {
        WorkDatabase_Impl database = new WorkDatabase_Impl();
        // Each row is dependent then prerequisite. Asking for 'a' yields b and c, while d depends
        // on x and is left out.
        database.database.execSQL("INSERT INTO Dependency VALUES ('b', 'a'), ('c', 'a'), ('d', 'x')");
        assertEquals(new HashSet<>(List.of("b", "c")), new HashSet<>(new SwitchableHolder(database).getDependentWorkIds("a")));
    }

    @Test
    public void fetchedSettingsAreCachedWithTheirExpiryAndPublished() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getCacheDir(), "settings.json");
        // The fetch returns a cache_duration of 60, and expires_at is then checked to fall more
        // than 50 000 ms ahead of now.
        SettingsController controller = new SettingsController(new MultiHelper(null), new SettingsCacheFile(file),
                new SettingsRequest("id-1"), context, () -> new JSONObject("{\"cache_duration\":60}"));
        // then(null) runs the fetch, writes the settings file, updates settingsRef and stores the
        // instance identifier in shared preferences.
        new SwitchableHolder(0, controller, new CrashlyticsWorkers()).then(null);
        long expiresAt = new JSONObject(new String(Files.readAllBytes(file.toPath()))).getLong("expires_at");
        assertTrue(expiresAt > System.currentTimeMillis() + 50_000);
        assertEquals(expiresAt, ((SettingsData) controller.settingsRef.get()).expiresAt);
        assertEquals("id-1", context.getSharedPreferences("com.google.firebase.crashlytics", 0)
                .getString("existing_instance_identifier", null));
    }

    @Test
    public void programAssociationTableRegistersAReaderPerProgramMapPid() {
        ts.TsStreamParser parser = new ts.TsStreamParser(0);
        // The reader registered under key 0 is expected to be removed once the table has been
        // consumed.
        parser.readers.put(0, null);
        byte[] table = {0, (byte) 0x80, 0, 0, 0, 0, 0, 0, 0, 0, (byte) 0xE0, 0x10, 0, 1, (byte) 0xE1, 0x00, 0, 1, (byte) 0xE1, 0x00};
        // Consuming the table is expected to leave a reader at key 256 and remainingPmts at 1.
        new SwitchableHolder(parser).consume(new parsing.ByteReader(table));
        assertTrue(parser.readers.get(256) != null);
        assertEquals(1, parser.remainingPmts);
        assertTrue(parser.readers.indexOfKey(0) < 0);
    }

    @Test
    public void aesCmacTagIsTruncatedToTheAskedLengthAndKeySizesAreOnly16Or32() throws Exception {
        HexFormat hex = HexFormat.of();
        // RFC 4493's first example: the empty message under its 128-bit key.
        SwitchableHolder prf = new SwitchableHolder(hex.parseHex("2b7e151628aed2a6abf7158809cf4f3c"), new BouncyCastleProvider());
        // A 16-byte tag is the full AES block, and asking for 8 bytes returns its first 8.
        byte[] tag = prf.compute(16, new byte[0]);
        assertEquals("bb1d6929e95937287fa37d129b756746", hex.formatHex(tag));
        assertArrayEquals(Arrays.copyOf(tag, 8), prf.compute(8, new byte[0]));
        try {
            // Any length above 16 throws InvalidAlgorithmParameterException.
            prf.compute(17, new byte[0]);
            throw new AssertionError("a tag longer than 16 bytes was made");
        } catch (InvalidAlgorithmParameterException expected) {
        }

        // setKeySize accepts 32 but refuses 24, so the built parameters keep 32 together with the
        // variant given at construction.
        SwitchableHolder params = new SwitchableHolder(18, Variant.TINK, null);
        params.setKeySize(32);
        try {
            params.setKeySize(24);
            throw new AssertionError("a 24-byte key size was taken");
        } catch (InvalidAlgorithmParameterException expected) {
        }
        KeyParameters built = params.buildConfig();
        assertEquals(Integer.valueOf(32), built.keySize);
        assertSame(Variant.TINK, built.variant);
    }
}
