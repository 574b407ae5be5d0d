// Stand-in: Play Billing's message for a log entry (billing internals).
package com.google.android.gms.internal.play_billing;

public final class zzkr extends zzer {
    @Override
    public zzkp l() {
        return new zzkp(this);
    }

    public static zzkp t() {
        return new zzkp(new zzkr());
    }

    public static void A(zzkr message, zzjy value) {
        message.fields.put("update", value);
    }

    public static void r(zzkr message, zzlb value) {
        message.fields.put("message", value);
    }

    public static void v(zzkr message, zzjk value) {
        message.fields.put("purchase", value);
    }

    public static void y(zzkr message, zzjs value) {
        message.fields.put("session", value);
    }

    public static void s(zzkr message, zzlf value) {
        message.fields.put("timeline", value);
    }

    public static void u(zzkr message, zzjg value) {
        message.fields.put("event", value);
    }
}
