// Stand-in: Play Billing's logger (billing internals).
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class zzc {
    private zzc() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void j(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
