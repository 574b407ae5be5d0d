/*
 * Runs one UI action as a Kotlin suspend lambda, with the command field choosing the action. The
 * actions are a simulated click or a start on a target looked up through AdController, or an ad
 * event handled by AdEventHandler. invoke clones the lambda through create, carrying owner, key
 * and argument over, then runs invokeSuspend at once with Unit. The two target commands check the
 * target's type with a guarded cast, report a missing or mistyped target under the action name,
 * and hand a match to the main thread as a DispatchTask. The event command finds the event's
 * section and either triggers its tasks directly or first runs a permission request whose callback
 * is built from the same event, tasks, list and handler.
 */
package app.ads3;

import ads.playable.MainThread;
import ads.render.AdRenderCallback;
import ads.render.Startable;
import app.ads.EventName;
import app.ads.Section;
import app.ads4.AdEventHandler;
import app.ads4.TriggerCallback;
import app.callback.StringLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.input.ClickEvent;
import app.media.MediaCodecWrapper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.text.Strings;
import com.google.crypto.tink.shaded.protobuf.n1_2;

import java.util.List;
import java.util.Map;

/** Command 0 simulates a click, 1 starts a target, 2 fires an ad event, asking for permission first when the section has a URL. */
public final class ActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in create, invoke and invokeSuspend: 0 click, 1 start, any other value
     * the event path; the event constructor always sets 2, the other takes it from its caller.
     */
    public final int command;
    public final Object argument;
    /**
     * Holds the target name String for commands 0 and 1, or the EventName for the event path;
     * owner is the matching AdController or AdEventHandler.
     */
    public final Object key;
    public final Object owner;
    /**
     * Not final because create assigns it after construction: for 0 and 1 it receives the scope
     * object, while the event path carries its event value through cloning.
     */
    public Object value;

    /**
     * Builds the event-path instance; values is the list handed on to the trigger or to the
     * permission callback.
     */
    public ActionCoroutine(AdEventHandler adEventHandler, EventName eventName, Object value, List values, Continuation continuation) {
        super(2, continuation);
        this.command = 2;
        this.owner = adEventHandler;
        this.key = eventName;
        this.value = value;
        this.argument = values;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Cases 0 and 1 store the incoming scope object in value, but the default case passes
        // this.value instead, so the event value survives each clone.
        switch (this.command) {
            case 0:
                ActionCoroutine actionCoroutine = new ActionCoroutine((AdController) this.owner, (String) this.key, continuation, (ClickEvent) this.argument, 0);
                actionCoroutine.value = obj;
                return actionCoroutine;
            case 1:
                ActionCoroutine actionCoroutine2 = new ActionCoroutine((AdController) this.owner, (String) this.key, continuation, (String) this.argument, 1);
                actionCoroutine2.value = obj;
                return actionCoroutine2;
            default:
                return new ActionCoroutine((AdEventHandler) this.owner, (EventName) this.key, this.value, (List) this.argument, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object continuationObj) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) continuationObj;
        // Each branch makes a fresh copy per call and runs it synchronously, returning Unit
        // whatever invokeSuspend yields; every invokeSuspend path returns Unit.INSTANCE, so
        // nothing is lost.
        switch (this.command) {
            case 0:
                ActionCoroutine actionCoroutine = (ActionCoroutine) create(scope, continuation);
                Unit kotlinUnit = Unit.INSTANCE;
                actionCoroutine.invokeSuspend(kotlinUnit);
                return kotlinUnit;
            case 1:
                ActionCoroutine actionCoroutine2 = (ActionCoroutine) create(scope, continuation);
                Unit kotlinUnit2 = Unit.INSTANCE;
                actionCoroutine2.invokeSuspend(kotlinUnit2);
                return kotlinUnit2;
            default:
                ActionCoroutine actionCoroutine3 = (ActionCoroutine) create(scope, continuation);
                Unit kotlinUnit3 = Unit.INSTANCE;
                actionCoroutine3.invokeSuspend(kotlinUnit3);
                return kotlinUnit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.command) {
            case 0: {
                // Rethrows if the lambda was resumed with a failure result; invoke always passes
                // Unit, so this passes on that path.
                ResultKt.throwOnFailure(obj);
                AdController adController = (AdController) this.owner;
                String str = (String) this.key;
                // A null lookup is reported as missing under "simulateClick" and nothing is
                // queued.
                Object target = adController.findTarget(str);
                if (target == null) {
                    AdController.reportMissing(adController, "simulateClick", str);
                } else {
                    Object cast = null;
                    try {
                        // Class.cast throws ClassCastException for a wrong type; catching it
                        // leaves cast null, which the next check reports with the expected type's
                        // simple name.
                        cast = AdRenderCallback.class.cast(target);
                    } catch (Throwable unused) {
                    }
                    AdRenderCallback adRenderCallback = (AdRenderCallback) cast;
                    if (adRenderCallback == null) {
                        AdController.reportTypeMismatch(adController, "simulateClick", str, AdRenderCallback.class.getSimpleName());
                    } else {
                        // The click runs later on the main thread through DispatchTask command 0,
                        // which calls simulateClick with the ClickEvent argument.
                        MainThread.runOnMainThread(new DispatchTask(0, adRenderCallback, (ClickEvent) this.argument));
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                AdController adController = (AdController) this.owner;
                String str = (String) this.key;
                Object target = adController.findTarget(str);
                if (target == null) {
                    AdController.reportMissing(adController, "start", str);
                } else {
                    Object cast = null;
                    try {
                        cast = Startable.class.cast(target);
                    } catch (Throwable unused) {
                    }
                    Startable startable = (Startable) cast;
                    if (startable == null) {
                        AdController.reportTypeMismatch(adController, "start", str, Startable.class.getSimpleName());
                    } else {
                        // DispatchTask treats any non-zero command as start, so 1 here calls start
                        // with the String argument.
                        MainThread.runOnMainThread(new DispatchTask(1, startable, (String) this.argument));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) this.argument;
                EventName eventName = (EventName) this.key;
                ResultKt.throwOnFailure(obj);
                AdEventHandler handler = (AdEventHandler) this.owner;
                Map map = handler.sections;
                // A handler with no section map, or no section for this event, ends quietly with
                // Unit and triggers nothing.
                if (map == null) {
                    return Unit.INSTANCE;
                }
                Section section = (Section) map.get(eventName);
                if (section == null) {
                    return Unit.INSTANCE;
                }
                List items = section.tasks;
                String heading = section.permissionUrl;
                // A null or blank permission URL triggers the section's tasks at once; any other
                // value goes through the permission request first.
                if (heading == null || Strings.isBlank(heading)) {
                    AdEventHandler.trigger(eventName, items, list, handler);
                } else {
                    MediaCodecWrapper mediaCodecWrapper = handler.mediaWrapper;
                    Object current = this.value;
                    // The event value reaches the permission request as text, or null when no
                    // value was given.
                    String valueText = current == null ? null : current.toString();
                    TriggerCallback callback = new TriggerCallback(eventName, items, list, handler);
                    try {
                        if (Strings.isBlank(heading)) {
                            MediaCodecWrapper.logMissingValue(21, eventName, "request permission url");
                            callback.invoke(null);
                        } else {
                            // Logs the task with code 21 and a StringLambda over the URL, then
                            // asks the wrapper's owner to request permission with its payload, the
                            // event, value text, tasks, URL and callback.
                            mediaCodecWrapper.logEventTask(21, eventName, new StringLambda(heading, 15));
                            ((MediaCodecWrapper) mediaCodecWrapper.owner).requestPermission((String) mediaCodecWrapper.payload, eventName, valueText, items, heading, callback);
                        }
                    } catch (Throwable th) {
                        // Any throw from logging or the request is passed to n1_2.f, after which
                        // the callback is still invoked with null; a throw from that call is
                        // dropped.
                        n1_2.f(th);
                        try {
                            callback.invoke(null);
                        } catch (Throwable unused) {
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds a target-path instance; argument must be a ClickEvent for command 0 or a String for
     * 1, as create and invokeSuspend cast it, and value stays null until create sets it.
     */
    public ActionCoroutine(AdController controller, String targetName, Continuation continuation, Object argument, int command) {
        super(2, continuation);
        this.command = command;
        this.owner = controller;
        this.key = targetName;
        this.argument = argument;
    }
}
