package base;

import android.util.Log;

/** State checks and the warning log of the media code. */
public final class Assertions {
    private Assertions() {
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void report(String tag, String message) {
        Log.w(tag, message);
    }
}
