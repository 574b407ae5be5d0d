package app.ads4;

import app.ads.EventName;
import app.ads.Section;
import app.ads3.ActionCoroutine;
import app.media.MediaCodecWrapper;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Reacts to an ad's events: the section of the event names the tasks to trigger, after a
 * permission step when it has a permission URL. runTasks runs the triggered tasks.
 */
public final class AdEventHandler {
    public final String id;
    public final Map<EventName, Section> sections;
    public final MediaCodecWrapper mediaWrapper;
    public final CoroutineScope scope;
    public final Function3<EventName, List, List, ?> runTasks;

    public AdEventHandler(String id, Map<EventName, Section> sections, MediaCodecWrapper mediaWrapper, CoroutineScope scope, Function3<EventName, List, List, ?> runTasks) {
        this.id = id;
        this.sections = sections;
        this.mediaWrapper = mediaWrapper;
        this.scope = scope;
        this.runTasks = runTasks;
    }

    public void onEvent(EventName event, Object value, List values) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ActionCoroutine(this, event, value, values, null));
    }

    public static void trigger(EventName event, List items, List values, AdEventHandler handler) {
        handler.runTasks.invoke(event, items, values);
    }
}
