/*
 * Both methods log under the one tag "Components", report as a warning and error as an error.
 */
package logging;

import android.util.Log;

/** Reports misuse of the component runtime. */
public final class Logger {
    private Logger() {
    }

    public static void report(String message) {
        Log.w("Components", message);
    }

    public static void error(String message) {
        Log.e("Components", message);
    }
}
