// Stand-in: the builder of Play Billing's zzjk message (billing internals).
package com.google.android.gms.internal.play_billing;

public final class zzji extends zzgc {
    public zzji(zzjk message) {
        super(message);
    }
}
