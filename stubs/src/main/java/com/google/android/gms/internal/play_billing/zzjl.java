// Stand-in: the builder of Play Billing's zzjp message (billing internals).
package com.google.android.gms.internal.play_billing;

public final class zzjl extends zzgc {
    public zzjl(zzjp message) {
        super(message);
    }

    /** Sets the response code. */
    public void i(int code) {
        f();
        b.fields.put("code", code);
    }
}
