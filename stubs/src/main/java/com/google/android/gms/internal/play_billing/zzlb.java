// Stand-in: Play Billing's message for a message event (billing internals).
package com.google.android.gms.internal.play_billing;

public final class zzlb extends zzer {
    @Override
    public zzgc l() {
        return new zzgc(this);
    }
}
