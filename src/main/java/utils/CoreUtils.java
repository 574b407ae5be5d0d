package utils;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Shared helpers of the SDK.
 */
public final class CoreUtils {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CoreUtils() {
    }

    /** The object's top-level values by key, in a map the caller may change. */
    public static Map<String, Object> toMap(JSONObject object) {
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, object.opt(key));
        }
        return map;
    }
}
