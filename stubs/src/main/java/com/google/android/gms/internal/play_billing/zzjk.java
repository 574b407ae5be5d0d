// Stand-in: Play Billing's message for a purchase event (billing internals).
package com.google.android.gms.internal.play_billing;

public final class zzjk extends zzer {
    @Override
    public zzji l() {
        return new zzji(this);
    }

    public zzko t() {
        Object details = fields.get("details");
        return details != null ? (zzko) details : new zzko();
    }

    public static void y(zzjk message, zzko value) {
        message.fields.put("details", value);
    }
}
