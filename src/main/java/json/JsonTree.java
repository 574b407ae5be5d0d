package json;

import org.json.JSONException;
import org.json.JSONObject;

/** A JSON object read by key. */
public class JsonTree {
    public final JSONObject json;

    public JsonTree(JSONObject json) {
        this.json = json;
    }

    /** The object under key, or null when there is none. */
    public JsonTree optJsonObject(String key) {
        JSONObject child = json.optJSONObject(key);
        return child == null ? null : new JsonTree(child);
    }

    /** The value under key; throws JSONException when there is none. */
    public Value getValue(String key) throws JSONException {
        return new Value(json.get(key));
    }

    /** A value, read as the type asked for; ClassCastException when it is of another type. */
    public static class Value {
        private final Object raw;

        Value(Object raw) {
            this.raw = raw;
        }

        public boolean getBoolean() {
            return (Boolean) raw;
        }

        public String getString() {
            return (String) raw;
        }
    }
}
