/*
 * Forwards lazily built log messages to n1_2.a only while n1_2.d is set, so the message supplier
 * is never invoked when logging is off. log and logWithSupplier both go through logLazy, which
 * passes false as the last argument, while logWithFlag passes true.
 */
package ads.playable;

import ads.logging.Logger;

import androidx.fragment.app.m_2;

import com.google.crypto.tink.shaded.protobuf.n1_2;

import kotlin.jvm.functions.Function0;

public final class DebugLogger implements Logger {
    public static void logLazy(Object tag, Function0 message) {
        boolean isEnabled = n1_2.d;
        if (!isEnabled) {
            return;
        }
        // The cast assumes the supplier returns a String, so any other result type throws
        // ClassCastException here.
        String messageStr = (String) message.invoke();
        if (tag != null) {
            n1_2.a(tag, messageStr, false);
        }
        else {
            n1_2.a(null, messageStr, false);
        }
    }

    @Override
    public final void logWithFlag(Object tag, Function0 message) {
        boolean isEnabled = n1_2.d;
        if (!isEnabled) {
            return;
        }
        String messageStr = (String) message.invoke();
        if (tag != null) {
            n1_2.a(tag, messageStr, true);
        }
        else {
            n1_2.a(null, messageStr, true);
        }
    }

    @Override
    public final void log(Object tag, Function0 message) {
        logLazy(tag, message);
    }

    @Override
    public final void logWithSupplier(Object tag, m_2 message) {
        logLazy(tag, message);
    }
}
