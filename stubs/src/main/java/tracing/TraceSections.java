// Stand-in: the request engine's trace helper (Cronet internals): hands on to android.os.Trace.
package tracing;

import android.os.Trace;

public final class TraceSections {
    public static void begin(String name) {
        Trace.beginSection(name);
    }
}
