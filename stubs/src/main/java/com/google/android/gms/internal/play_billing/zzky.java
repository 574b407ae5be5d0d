// Stand-in: Play Billing's message for an in-app event (billing internals).
package com.google.android.gms.internal.play_billing;

public final class zzky extends zzer {
    @Override
    public zzgc l() {
        return new zzgc(this);
    }
}
