// Stand-in for an InMobi SDK internal (obfuscated): a runs the action a holder keeps, b drops it.
package com.inmobi.media;

import kotlin.jvm.internal.a0_2;

public final class ka_2 {
    private ka_2() {
    }

    public static void a(a0_2 holder) {
        ((Runnable) holder.a).run();
    }

    public static void b(a0_2 holder) {
        holder.a = null;
    }
}
