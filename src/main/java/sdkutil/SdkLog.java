package sdkutil;

import android.util.Log;

import logging.MessageSupplier;

/** The SDK's log. */
public final class SdkLog {
    private static final String TAG = "BidMachine";

    private SdkLog() {
    }

    public static void error(Throwable throwable) {
        Log.e(TAG, "Error", throwable);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    /** The message is made only when debug logging is on. */
    public static void debugLazy(String tag, MessageSupplier message) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(tag, String.valueOf(message.get()));
        }
    }
}
