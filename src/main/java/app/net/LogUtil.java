package app.net;

import android.util.Log;

/** Logs a warning with a value. */
public final class LogUtil {
    private LogUtil() {
    }

    public static void warn(int value, String message, String tag) {
        Log.w(tag, message + value);
    }
}
