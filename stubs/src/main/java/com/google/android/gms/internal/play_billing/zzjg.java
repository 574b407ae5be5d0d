// Stand-in: Play Billing's message for a subscription event (billing internals).
package com.google.android.gms.internal.play_billing;

public final class zzjg extends zzer {
    @Override
    public zzje l() {
        return new zzje(this);
    }

    public zzko y() {
        Object details = fields.get("details");
        return details != null ? (zzko) details : new zzko();
    }

    public static void r(zzjg message, zzko value) {
        message.fields.put("details", value);
    }
}
