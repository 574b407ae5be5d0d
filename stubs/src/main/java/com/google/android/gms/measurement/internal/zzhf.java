// Stand-in: Play services measurement's log (outside code): f its error level, n its verbose level.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public final class zzhf {
    public final Level f = new Level(Log.ERROR);
    public final Level n = new Level(Log.VERBOSE);

    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void a(String message) {
            Log.println(priority, "Measurement", message);
        }

        public void b(Object value, String message) {
            a(message + ": " + value);
        }

        public void c(Object first, Object second, String message) {
            a(message + ": " + first + ", " + second);
        }
    }
}
