// Stand-in: the Open Measurement wrapper's log (outside code), writing to android.util.Log.
package diagnostics;

import android.util.Log;

public final class OmLog {
    public static void log(String tag, String message) {
        Log.d("OmSdk", tag + ": " + message);
    }

    public static void logError(Throwable error) {
        Log.e("OmSdk", "failure", error);
    }
}
