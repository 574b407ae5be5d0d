package app.logging;

import logging.MessageSupplier;

/** Reports the parts of a rendering configuration that were skipped. */
public final class Log {
    private static final String TAG = "Rendering";

    private Log() {
    }

    public static void report(MessageSupplier message) {
        android.util.Log.e(TAG, String.valueOf(message.get()));
    }

    public static void reportWarning(MessageSupplier message) {
        android.util.Log.w(TAG, String.valueOf(message.get()));
    }
}
