package app.diagnostics;

import android.util.Log;

/** Reports failures and bad arguments to the log; callers go on or throw themselves. */
public final class Logger {
    private static final String TAG = "Diagnostics";

    private Logger() {
    }

    public static void reportStoreFailure(String message) {
        Log.e(TAG, message);
    }

    public static void reportInvalidArgument(String message) {
        Log.e(TAG, message);
    }

    public static void reportMissingValue(String message) {
        Log.e(TAG, message);
    }
}
