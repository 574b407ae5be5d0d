// Stand-in: Play Billing's message for an update (billing internals).
package com.google.android.gms.internal.play_billing;

public final class zzjy extends zzer {
    @Override
    public zzgc l() {
        return new zzgc(this);
    }

    public static zzgc r() {
        return new zzgc(new zzjy());
    }

    public static void y(zzjy message, int value) {
        message.fields.put("kind", value);
    }

    public static void s(zzjy message, zzju value) {
        message.fields.put("action", value);
    }

    public static void t(zzjy message, zzjp value) {
        message.fields.put("result", value);
    }

    public static void u(zzjy message) {
        message.fields.put("cleared", true);
    }

    public static void v(zzjy message, zzky value) {
        message.fields.put("inApp", value);
    }
}
