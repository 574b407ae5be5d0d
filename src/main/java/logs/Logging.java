package logs;

import android.util.Log;

/** Log tags and warnings of the event runtime. */
public final class Logging {
    private Logging() {
    }

    public static String tagFor(String name) {
        return "TRuntime." + name;
    }

    public static void warn(String name, String format, Object arg) {
        Log.w(tagFor(name), String.format(format, arg));
    }
}
