package app.ads4;

import app.ads.EventName;

import java.util.List;

/** The answer to an event's permission request: the tasks are triggered unless it was refused. */
public final class TriggerCallback {
    public final EventName event;
    public final List items;
    public final List values;
    public final AdEventHandler handler;

    public TriggerCallback(EventName event, List items, List values, AdEventHandler handler) {
        this.event = event;
        this.items = items;
        this.values = values;
        this.handler = handler;
    }

    public void invoke(Object granted) {
        if (!Boolean.FALSE.equals(granted)) {
            AdEventHandler.trigger(event, items, values, handler);
        }
    }
}
