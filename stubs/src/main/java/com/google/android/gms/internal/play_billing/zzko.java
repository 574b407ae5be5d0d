// Stand-in: Play Billing's message for event details (billing internals).
package com.google.android.gms.internal.play_billing;

public final class zzko extends zzer {
    @Override
    public zzkj l() {
        return new zzkj(this);
    }

    public static void s(zzko message, boolean value) {
        message.fields.put("flag", value);
    }
}
