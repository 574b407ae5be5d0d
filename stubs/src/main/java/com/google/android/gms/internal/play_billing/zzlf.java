// Stand-in: Play Billing's message for a timeline event (billing internals).
package com.google.android.gms.internal.play_billing;

public final class zzlf extends zzer {
    @Override
    public zzgc l() {
        return new zzgc(this);
    }
}
