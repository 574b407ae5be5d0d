// Stand-in: the SDK's builder of JSON event objects from key and value pairs.
package app.values;

import json.JsonObj;

import org.json.JSONException;

public final class EventMaps {
    private EventMaps() {
    }

    public static JsonObj of(String... keysAndValues) {
        JsonObj event = new JsonObj();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                event.put(keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return event;
    }
}
