// Stand-in: Play Billing's message for the log context (billing internals).
package com.google.android.gms.internal.play_billing;

public final class zzkb extends zzer {
    @Override
    public zzjz l() {
        return new zzjz(this);
    }

    public static void I(zzkb message, int value) {
        message.fields.put("type", value);
    }
}
