// Stand-in for the ad SDK's debug switch (io.bidmachine internals): debugging is on when the
// app is debuggable.
package io.bidmachine;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class Debugger {
    public static boolean enabled;

    private Debugger() {
    }

    public static void setup(Context context) {
        enabled = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
