/*
 * Covers a race helper that settles a TaskCompletionSource from competing Tasks and
 * AudioFocusManager's reaction to focus changes. It also covers delivery of activity results
 * through a registry, and media events, load notifications and track candidates passed to
 * listeners. Focus reactions go through a main-looper Handler, so those checks idle Robolectric's
 * main looper first. The other checks run synchronously and are compared against recorded lists or
 * fields.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.contract.ActivityResultContract;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.common.collect.ImmutableList;

import dispatch.EventDispatcher;
import events.EventAction;
import mediasource.LoadEventNotifier;
import mediasource.MediaLoadInfo;
import mediasource.MediaPeriodKey;
import player.PlayerImpl;
import result.CallbackEntry;
import session.PlaybackSession;
import source.FormatGroup;
import trackselection.SelectorParameters;
import trackselection.TrackCandidate;
import util.AudioFocusManager;
import util.FocusChangeHolder;
import util.PlayerControl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class PlaybackAndTasksTest {
    @Test
    public void raceTaskPassesResultOrErrorAndCancelsOnTheSecondCancel() {
        TaskCompletionSource<Object> result = new TaskCompletionSource<>();
        CancellationTokenSource token = new CancellationTokenSource();
        // The first canceled input leaves the token alone and the second cancels it, so
        // cancellation needs both competing tasks to be canceled.
        CallbackDispatcher race = new CallbackDispatcher(0, result, new AtomicBoolean(), token);
        race.then(Tasks.forCanceled());
        assertFalse(token.getToken().isCancellationRequested());
        race.then(Tasks.forCanceled());
        assertTrue(token.getToken().isCancellationRequested());
        race.then(Tasks.forResult("first"));
        // The result first was set first, and this later failure neither replaces it nor throws.
        race.then(Tasks.forException(new IllegalStateException()));
        assertEquals("first", result.getTask().getResult());
        TaskCompletionSource<Object> failed = new TaskCompletionSource<>();
        // A failing input with nothing before it passes its exception straight through to the
        // source.
        new CallbackDispatcher(0, failed, new AtomicBoolean(), token).then(Tasks.forException(new IllegalStateException("x")));
        assertEquals("x", failed.getTask().getException().getMessage());
    }

    @Test
    public void audioFocusChangesSetStateAndPlayWhenReady() {
        Context context = RuntimeEnvironment.getApplication();
        PlayerImpl player = new PlayerImpl();
        player.playWhenReady = true;
        AudioFocusManager manager = new AudioFocusManager(context.getSystemService(AudioManager.class),
                new PlayerControl(player), new Handler(Looper.getMainLooper()));
        // A transient loss sets focus state 3 and suppresses playback with reason 1, while keeping
        // playWhenReady true so play resumes on regain.
        manager.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, manager.focusState);
        assertTrue(player.playWhenReady);
        assertEquals(1, player.playbackSuppressionReason);
        manager.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        // After a regain, a duckable loss sets state 4 and a volume multiplier of 0.2, and clears
        // the suppression back to 0.
        manager.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, manager.focusState);
        assertEquals(0.2f, manager.volumeMultiplier, 0f);
        assertEquals(0, player.playbackSuppressionReason);
        // A full loss sets state 1 and turns playWhenReady off, with change reason 2.
        manager.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, manager.focusState);
        assertFalse(player.playWhenReady);
        assertEquals(2, player.playWhenReadyChangeReason);

        List<Integer> heard = new ArrayList<>();
        new FocusChangeHolder((AudioManager.OnAudioFocusChangeListener) heard::add, 8,
                new Handler(Looper.getMainLooper())).onAudioFocusChange(-2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(-2), heard);
    }

    @Test
    public void activityResultIsDeliveredOnceOrKeptPending() {
        androidx.activity.o_2 registry = new androidx.activity.o_2();
        List<Object> delivered = new ArrayList<>();
        registry.requestCodeToKey.put(5, "with");
        registry.keyToEntry.put("with", new CallbackEntry(delivered::add));
        registry.launchedKeys.add("with");
        registry.requestCodeToKey.put(6, "without");
        registry.pendingResultKeys.add("without");
        // Code 5 maps to a launched key with a callback: ok is delivered, but again is not, so a
        // launched key gets one result.
        new DispatchRunnable(registry, 5, new ActivityResultContract.SynchronousResult<>("ok")).run();
        new DispatchRunnable(registry, 5, new ActivityResultContract.SynchronousResult<>("again")).run();
        // Code 6 has a key but no callback entry, so kept is stored as a pending result and the
        // key leaves pendingResultKeys. Code 7 has no key and changes nothing.
        new DispatchRunnable(registry, 6, new ActivityResultContract.SynchronousResult<>("kept")).run();
        new DispatchRunnable(registry, 7, new ActivityResultContract.SynchronousResult<>("unknown")).run();
        assertEquals(List.of("ok"), delivered);
        assertEquals("kept", registry.pendingResults.get("without"));
        assertFalse(registry.pendingResultKeys.contains("without"));
    }

    @Test
    public void mediaEventsReachTheirListeners() {
        EventDispatcher dispatcher = new EventDispatcher();
        List<Object> events = new ArrayList<>();
        dispatcher.listeners.add((time, flag, event) -> events.add(flag + ":" + ((EventAction) event).code));
        PlaybackSession session = new PlaybackSession(dispatcher,
                new PlaybackSession.Slot[]{new PlaybackSession.Slot(new PlaybackSession.Info(4))});
        // The session emits one event, which the listener records as flag 1033 and code 26.
        new DispatchRunnable(session, 0, false).run();
        assertEquals(List.of("1033:26"), events);

        MediaPeriodKey key = new MediaPeriodKey("p");
        MediaLoadInfo info = new MediaLoadInfo(1, 0, 10);
        List<Object> loads = new ArrayList<>();
        // The notifier passes its window index 2, the key and the info to the listener as they
        // are.
        new CallbackDispatcher(0, new LoadEventNotifier(2), key, info)
                .accept((mediasource.MediaSourceListener) (window, k, i) -> loads.add(List.of(window, k, i)));
        assertEquals(List.of(List.of(2, key, info)), loads);

        SelectorParameters parameters = new SelectorParameters();
        // The support array 4, 3 gives two candidates, and the second has track index 1, support
        // 3, the same parameters object and the language de.
        ImmutableList candidates = new CallbackDispatcher(0, parameters, "en", "de")
                .buildBatch(1, new FormatGroup("a", "b"), new int[]{4, 3});
        assertEquals(2, candidates.size());
        TrackCandidate second = (TrackCandidate) candidates.get(1);
        assertEquals(1, second.trackIndex);
        assertEquals(3, second.support);
        assertSame(parameters, second.parameters);
        assertEquals("de", second.audioLanguage);
    }
}
