// Stand-in: the builder of Play Billing's zzjg message (billing internals).
package com.google.android.gms.internal.play_billing;

public final class zzje extends zzgc {
    public zzje(zzjg message) {
        super(message);
    }
}
