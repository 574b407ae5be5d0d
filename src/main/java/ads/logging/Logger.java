package ads.logging;

import androidx.fragment.app.m_2;

import kotlin.jvm.functions.Function0;

/** A debug log whose messages are built only when they are written. */
public interface Logger {
    void log(Object tag, Function0 message);

    void logWithFlag(Object tag, Function0 message);

    void logWithSupplier(Object tag, m_2 message);
}
