// Stand-in: Play Billing's message for a billing result (billing internals).
package com.google.android.gms.internal.play_billing;

public final class zzjp extends zzer {
    @Override
    public zzjl l() {
        return new zzjl(this);
    }

    public static zzjl s() {
        return new zzjl(new zzjp());
    }

    public static void u(zzjp message, String value) {
        message.fields.put("message", value);
    }
}
