// Stand-in: the builder of Play Billing's zzkb message (billing internals).
package com.google.android.gms.internal.play_billing;

public final class zzjz extends zzgc {
    public zzjz(zzkb message) {
        super(message);
    }

    /** Sets the delay. */
    public void j(long delayMillis) {
        f();
        b.fields.put("delay", delayMillis);
    }
}
