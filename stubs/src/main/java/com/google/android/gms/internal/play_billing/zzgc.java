// Stand-in: Play Billing's message builder (billing internals).
package com.google.android.gms.internal.play_billing;

public class zzgc {
    /** The message being built. */
    public zzer b;
    private boolean built;

    public zzgc(zzer message) {
        this.b = message.copy();
    }

    /** Makes the message writable again after a build. */
    public final void f() {
        if (built) {
            b = b.copy();
            built = false;
        }
    }

    /** Builds the message. */
    public final zzer e() {
        built = true;
        return b;
    }
}
