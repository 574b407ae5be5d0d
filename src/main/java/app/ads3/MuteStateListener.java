/*
 * Forwards mute and unmute notifications to the AdEventHandler given to the superclass as OnMute
 * or OnUnMute events. Each notification's optional Integer becomes the event value and a
 * one-element list, or null with an empty list.
 */
package app.ads3;

import ads.render.MuteCallback;
import app.ads.EventName;
import app.ads4.AdEventHandler;
import app.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class MuteStateListener extends MuteCallback {
    @Override
    public final void onUnmute(Integer num) {
        // For example 3 sends value 3 with list [3]; null sends null with an empty list.
        List values = num != null ? CollectionsKt.listOf(num) : EmptyList.INSTANCE;
        handler.onEvent(EventName.OnUnMute, num, values);
    }

    @Override
    public final void onMute(Integer num) {
        List values = num != null ? CollectionsKt.listOf(num) : EmptyList.INSTANCE;
        handler.onEvent(EventName.OnMute, num, values);
    }

    @Override
    public final String getId() {
        // The id reported is the handler's id.
        return handler.id;
    }

    public MuteStateListener(AdEventHandler adEventHandler) {
        super(adEventHandler);
    }
}
