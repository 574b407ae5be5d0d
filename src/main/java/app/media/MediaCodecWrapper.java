package app.media;

import android.util.Log;

import app.ads.EventName;
import app.ads4.TriggerCallback;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * An ad's media part: payload is the ad's id, owner the part that asks for permissions. The host
 * that would show a permission page is not part of this program, so a request is logged and
 * answered with no result.
 */
public final class MediaCodecWrapper {
    static final String TAG = "MediaCodecWrapper";
    public final Object owner;
    public final Object payload;

    public MediaCodecWrapper(Object owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
    }

    public void logEventTask(int kind, EventName event, Function0<String> message) {
        Log.d(TAG, event + ": " + message.invoke());
    }

    public static void logMissingValue(int kind, EventName event, String name) {
        Log.w(TAG, event + ": no " + name);
    }

    public void requestPermission(String adId, EventName event, String value, List items, String url, TriggerCallback callback) {
        Log.d(TAG, adId + " asks permission at " + url + " for " + event + " (" + value + ")");
        callback.invoke(null);
    }
}
