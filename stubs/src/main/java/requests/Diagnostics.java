// Stand-in: the ad SDK's error log.
package requests;

import android.util.Log;

public final class Diagnostics {
    private Diagnostics() {
    }

    public static void error(String message) {
        Log.e("Diagnostics", message);
    }
}
