package app.values;

import android.util.Log;

/** Failures of the crypto and media helpers. */
public final class Errors {
    private Errors() {
    }

    /** Throws: the state asked for can't be had. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void logError(String message, Throwable error) {
        Log.e("Errors", message, error);
    }
}
