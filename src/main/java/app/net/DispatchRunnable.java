/*
 * Defers one call to a target object, chosen by the integer kind and carrying the integer arg, so
 * a single Runnable class serves many unrelated targets. The first constructor fixes kind 9 for a
 * PlaybackSession, the second fixes kind 1 for an activity result registry with its result, and
 * the third accepts any kind. run casts target to the type its kind expects. Kind 1 routes an
 * activity result, kinds 7 and 8 handle audio focus changes, and the other kinds hand arg to a
 * single method of their target.
 */
package app.net;

import ads_mobile_sdk.zm3;

import android.media.AudioManager;

import dispatch.EventDispatcher;

import events.EventAction;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

import result.CallbackEntry;

import session.PlaybackSession;

import util.AudioFocusManager;
import util.FocusChangeHolder;
import util.PlayerControl;
import player.PlayerImpl;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.inmobi.media.A2;
import com.inmobi.media.ub_2;
import com.tiktok.appevents.TTAppEventLogger;

public final class DispatchRunnable implements Runnable {
    public final int arg;
    public final Object target;
    public final int kind;
    /**
     * This is non-null only when built by the kind 1 constructor; case 1 calls request.getValue(),
     * so kind 1 needs it.
     */
    public final ActivityResultContract.SynchronousResult request;

    /**
     * arg must be a valid index into session.slots, because case 9 reads session.slots[arg] and
     * would throw otherwise.
     */
    public DispatchRunnable(PlaybackSession target, int arg, boolean unused) {
        this.kind = 9;
        this.target = target;
        this.arg = arg;
        this.request = null;
    }

    /**
     * Always kind 1: delivers request's result for requestCode.
     */
    public DispatchRunnable(androidx.activity.o_2 target, int requestCode, ActivityResultContract.SynchronousResult request) {
        this.kind = 1;
        this.target = target;
        this.arg = requestCode;
        this.request = request;
    }

    /**
     * The caller must pair kind with a target of the matching type; a mismatch fails with
     * ClassCastException when run is called.
     */
    public DispatchRunnable(int arg, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.request = null;
    }

    public void run() {
        switch (kind) {
            case 0:
                ((SdkConfig) target).onStatus(arg);
                return;
            case 1: {
                var registry = (androidx.activity.o_2) target;
                int requestCode = arg;
                // An unknown request code does nothing. A known key with no callback is dropped
                // from pendingResultKeys and the result is stored. With a callback, the result is
                // delivered only if the key was still in launchedKeys, so a repeat is ignored.
                String key = (String) registry.requestCodeToKey.get(requestCode);
                if (key != null) {
                    var entry = (CallbackEntry) registry.keyToEntry.get(key);
                    ActivityResultCallback callback = entry != null ? entry.callback : null;
                    if (callback == null) {
                        registry.pendingResultKeys.remove(key);
                        registry.pendingResults.put(key, request.getValue());
                    } else {
                        if (registry.launchedKeys.remove(key)) {
                            callback.onActivityResult(request.getValue());
                        }
                    }
                }
                return;
            }
            case 2: {
                zm3 thiz = (zm3) target;
                // The target receives arg plus one; for example, arg 0 passes 1.
                thiz.c(arg + 1);
                return;
            }
            case 3:
                var adView = (com.applovin.impl.adview.a) target;
                com.applovin.impl.adview.a.q(adView, arg);
                return;
            case 4:
                com.applovin.impl.sdk.j_2.b((com.applovin.impl.sdk.j_2.a) target, arg);
                return;
            case 5:
                var placer = (MaxAdPlacer) target;
                MaxAdPlacer.a(placer, arg);
                return;
            case 6:
                var logger = (TTAppEventLogger) target;
                TTAppEventLogger.a(logger, arg);
                return;
            case 7: {
                // The holder wraps the AudioFocusManager, and focusChange values follow the
                // platform AudioManager constants: 1 gain, -1 loss, -2 transient loss, -3
                // transient loss that can duck.
                var manager = (AudioFocusManager) ((FocusChangeHolder) target).target;
                int focusChange = arg;
                // Traced by value: -3 only sets state 4, -2 pauses with (0, 1) and sets state 3,
                // -1 updates with (-1, 2), abandons focus and sets state 1, and 1 sets state 2 and
                // then resumes with (1, 1). Any other value just logs a warning.
                if (focusChange != -3 && focusChange != -2) {
                    if (focusChange != -1) {
                        if (focusChange != 1) {
                            LogUtil.warn(focusChange, "Unknown focus change type: ", "AudioFocusManager");
                        } else {
                            manager.setFocusState(2);
                            PlayerControl control = manager.playerControl;
                            // When there is no playerControl, only the focus state changes; the
                            // player is not touched.
                            if (control != null) {
                                PlayerImpl player = control.player;
                                player.updatePlayWhenReady(1, 1, player.getPlayWhenReady());
                            }
                        }
                    } else {
                        PlayerControl control = manager.playerControl;
                        if (control != null) {
                            PlayerImpl player = control.player;
                            player.updatePlayWhenReady(-1, 2, player.getPlayWhenReady());
                        }
                        manager.abandonFocus();
                        manager.setFocusState(1);
                    }
                } else if (focusChange != -2) {
                    manager.setFocusState(4);
                } else {
                    PlayerControl control = manager.playerControl;
                    if (control != null) {
                        PlayerImpl player = control.player;
                        player.updatePlayWhenReady(0, 1, player.getPlayWhenReady());
                    }
                    manager.setFocusState(3);
                }
                return;
            }
            case 8: {
                var holder = (FocusChangeHolder) target;
                int focusChange = arg;
                ((AudioManager.OnAudioFocusChangeListener) holder.target).onAudioFocusChange(focusChange);
                return;
            }
            case 9: {
                var session = (PlaybackSession) target;
                EventDispatcher dispatcher = session.eventDispatcher;
                int tag = session.slots[arg].info.tag;
                // The event is stamped with the dispatcher's current event time.
                dispatcher.sendEvent(dispatcher.currentEventTime(), 1033, new EventAction(26));
                return;
            }
            case 10: {
                var thiz = (A2) target;
                A2.a(thiz, arg);
                return;
            }
            default: {
                // Every kind outside 0 to 10, including negative values, falls through to this
                // branch.
                var inmobiTarget = (ub_2) target;
                ub_2.a(inmobiTarget, arg);
            }
        }
    }
}
