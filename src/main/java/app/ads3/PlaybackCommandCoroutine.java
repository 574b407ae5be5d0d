/*
 * Runs one playback command against a named target as a suspend lambda. invoke clones the lambda
 * through create, keeping controller, player name and command, and runs invokeSuspend at once.
 * Each command looks the target up through AdController and checks its type with a guarded cast. A
 * missing or mistyped target is reported under the command's action name, and a match is posted to
 * the main thread as an AdRunnable with a numeric code.
 */
package app.ads3;

import ads.playable.MainThread;
import ads.playable.VisibilityLock;
import ads.render.Repeatable;
import ads.render.VideoPlayer;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/** Runs one playback command on a looked-up target: 0 pause, 1 play, 2 repeat, otherwise unlockVisibility. */
public final class PlaybackCommandCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Values 0 to 2 select pause, play and repeat; any other value selects unlockVisibility.
     */
    public final int command;
    /**
     * Holds the object passed to create; invokeSuspend never reads it.
     */
    public Object scope;
    /**
     * The controller used for every lookup and for reporting failures.
     */
    public final AdController controller;
    /**
     * The name passed to findTarget and repeated in failure reports.
     */
    public final String playerName;

    /**
     * The command is not checked here; out-of-range values simply fall to the default branches.
     */
    public PlaybackCommandCoroutine(AdController controller, String playerName, Continuation continuation, int command) {
        super(2, continuation);
        this.command = command;
        this.controller = controller;
        this.playerName = playerName;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The default case normalizes the command to 3; for example a command of 7 yields a copy
        // with 3, which still takes the unlockVisibility path.
        switch (this.command) {
            case 0:
                PlaybackCommandCoroutine playbackCommandCoroutine = new PlaybackCommandCoroutine(this.controller, this.playerName, continuation, 0);
                playbackCommandCoroutine.scope = obj;
                return playbackCommandCoroutine;
            case 1:
                PlaybackCommandCoroutine playbackCommandCoroutine2 = new PlaybackCommandCoroutine(this.controller, this.playerName, continuation, 1);
                playbackCommandCoroutine2.scope = obj;
                return playbackCommandCoroutine2;
            case 2:
                PlaybackCommandCoroutine playbackCommandCoroutine3 = new PlaybackCommandCoroutine(this.controller, this.playerName, continuation, 2);
                playbackCommandCoroutine3.scope = obj;
                return playbackCommandCoroutine3;
            default:
                PlaybackCommandCoroutine playbackCommandCoroutine4 = new PlaybackCommandCoroutine(this.controller, this.playerName, continuation, 3);
                playbackCommandCoroutine4.scope = obj;
                return playbackCommandCoroutine4;
        }
    }

    @Override
    public final Object invoke(Object obj, Object continuationObj) {
        // Casts the arguments up front, so a caller passing anything other than a CoroutineScope
        // and a Continuation fails with ClassCastException before any copy is made.
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) continuationObj;
        // Every branch runs the fresh copy synchronously and returns Unit, discarding
        // invokeSuspend's result. This holds because every path there returns Unit.INSTANCE.
        switch (this.command) {
            case 0:
                PlaybackCommandCoroutine playbackCommandCoroutine = (PlaybackCommandCoroutine) create(scope, continuation);
                Unit kotlinUnit = Unit.INSTANCE;
                playbackCommandCoroutine.invokeSuspend(kotlinUnit);
                return kotlinUnit;
            case 1:
                PlaybackCommandCoroutine playbackCommandCoroutine2 = (PlaybackCommandCoroutine) create(scope, continuation);
                Unit kotlinUnit2 = Unit.INSTANCE;
                playbackCommandCoroutine2.invokeSuspend(kotlinUnit2);
                return kotlinUnit2;
            case 2:
                PlaybackCommandCoroutine playbackCommandCoroutine3 = (PlaybackCommandCoroutine) create(scope, continuation);
                Unit kotlinUnit3 = Unit.INSTANCE;
                playbackCommandCoroutine3.invokeSuspend(kotlinUnit3);
                return kotlinUnit3;
            default:
                PlaybackCommandCoroutine playbackCommandCoroutine4 = (PlaybackCommandCoroutine) create(scope, continuation);
                Unit kotlinUnit4 = Unit.INSTANCE;
                playbackCommandCoroutine4.invokeSuspend(kotlinUnit4);
                return kotlinUnit4;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.command) {
            case 0: {
                // Rethrows if resumed with a failure result; invoke passes Unit, so this passes on
                // that path.
                ResultKt.throwOnFailure(obj);
                AdController adController = this.controller;
                String str = this.playerName;
                // A null lookup is reported as missing under "pause" and nothing is posted.
                Object target = adController.findTarget(str);
                if (target == null) {
                    AdController.reportMissing(adController, "pause", str);
                } else {
                    Object cast = null;
                    try {
                        // A wrong type makes Class.cast throw ClassCastException; catching it
                        // leaves cast null so the next check reports a VideoPlayer mismatch.
                        cast = VideoPlayer.class.cast(target);
                    } catch (Throwable unused) {
                    }
                    VideoPlayer videoPlayer = (VideoPlayer) cast;
                    if (videoPlayer == null) {
                        AdController.reportTypeMismatch(adController, "pause", str, VideoPlayer.class.getSimpleName());
                    } else {
                        // Pause and play differ only in the action name reported and the code
                        // handed to AdRunnable, 9 here and 10 for play.
                        MainThread.runOnMainThread(new AdRunnable(videoPlayer, 9));
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                AdController adController = this.controller;
                String str = this.playerName;
                Object target = adController.findTarget(str);
                if (target == null) {
                    // Same lookup as pause, with "play" as the reported action name.
                    AdController.reportMissing(adController, "play", str);
                } else {
                    Object cast = null;
                    try {
                        cast = VideoPlayer.class.cast(target);
                    } catch (Throwable unused) {
                    }
                    VideoPlayer videoPlayer = (VideoPlayer) cast;
                    if (videoPlayer == null) {
                        AdController.reportTypeMismatch(adController, "play", str, VideoPlayer.class.getSimpleName());
                    } else {
                        // The same VideoPlayer target is wrapped with code 10 instead of 9.
                        MainThread.runOnMainThread(new AdRunnable(videoPlayer, 10));
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ResultKt.throwOnFailure(obj);
                AdController adController = this.controller;
                String str = this.playerName;
                // Uses the same lookup as the other commands, reported under "repeat".
                Object target = adController.findTarget(str);
                if (target == null) {
                    AdController.reportMissing(adController, "repeat", str);
                } else {
                    Object cast = null;
                    try {
                        // Repeat needs Repeatable rather than VideoPlayer, so a player that is not
                        // Repeatable is reported as a mismatch with Repeatable's simple name.
                        cast = Repeatable.class.cast(target);
                    } catch (Throwable unused) {
                    }
                    Repeatable repeatable = (Repeatable) cast;
                    if (repeatable == null) {
                        AdController.reportTypeMismatch(adController, "repeat", str, Repeatable.class.getSimpleName());
                    } else {
                        // The Repeatable is wrapped with code 11 and queued on the main thread.
                        MainThread.runOnMainThread(new AdRunnable(repeatable, 11));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                AdController adController = this.controller;
                String str = this.playerName;
                // Every command other than 0 to 2 reaches this branch, which reports under
                // "unlockVisibility".
                Object target = adController.findTarget(str);
                if (target == null) {
                    AdController.reportMissing(adController, "unlockVisibility", str);
                } else {
                    Object cast = null;
                    try {
                        // This branch needs a VisibilityLock; a match is wrapped with code 16.
                        cast = VisibilityLock.class.cast(target);
                    } catch (Throwable unused) {
                    }
                    VisibilityLock visibilityLock = (VisibilityLock) cast;
                    if (visibilityLock == null) {
                        AdController.reportTypeMismatch(adController, "unlockVisibility", str, VisibilityLock.class.getSimpleName());
                    } else {
                        MainThread.runOnMainThread(new AdRunnable(visibilityLock, 16));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
