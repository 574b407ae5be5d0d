// Stand-in for Crashlytics' core (outside code): keeps the custom keys, the last logged message and
// the last recorded error.
package com.google.firebase.crashlytics.internal.common;

import java.util.HashMap;
import java.util.Map;

public class CrashlyticsCore {
    public final Map keys = new HashMap();
    public String lastLog;
    public Throwable lastError;

    public static void h(CrashlyticsCore core, Map values) {
        core.keys.putAll(values);
    }

    public static void c(CrashlyticsCore core, Throwable error) {
        core.lastError = error;
    }

    public static void d(CrashlyticsCore core, String message) {
        core.lastLog = message;
    }
}
