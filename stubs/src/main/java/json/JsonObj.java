// Stand-in: the SDK's JSON object, on org.json.
package json;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonObj extends JSONObject {
    public void putLong(long value, String key) {
        try {
            put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void putString(String key, String value) {
        try {
            put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
