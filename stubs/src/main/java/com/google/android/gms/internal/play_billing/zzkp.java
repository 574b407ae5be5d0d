// Stand-in: the builder of Play Billing's zzkr message (billing internals).
package com.google.android.gms.internal.play_billing;

public final class zzkp extends zzgc {
    public zzkp(zzkr message) {
        super(message);
    }

    /** Sets the context. */
    public void h(zzkb context) {
        f();
        b.fields.put("context", context);
    }
}
