// Stand-in: the builder of Play Billing's zzko message (billing internals).
package com.google.android.gms.internal.play_billing;

public final class zzkj extends zzgc {
    public zzkj(zzko message) {
        super(message);
    }
}
