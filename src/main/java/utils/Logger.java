package utils;

import com.google.crypto.tink.shaded.protobuf.n1_2;

import java.util.function.Supplier;

/**
 * The SDK's log, handing on to its debug logger and error reporter.
 */
public final class Logger {
    private static final String TAG = "BidMachine";

    private Logger() {
    }

    /** Logs the message, built only when debug logging is on. */
    public static void log(String tag, Supplier<String> message) {
        if (n1_2.d) {
            n1_2.a(tag, message.get(), false);
        }
    }

    /** Logs a message object by its text. */
    public static void logMessage(Object message) {
        n1_2.a(TAG, String.valueOf(message), false);
    }

    public static void logError(Throwable throwable) {
        n1_2.f(throwable);
    }
}
