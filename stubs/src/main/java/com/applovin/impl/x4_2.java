// Stand-in for an ad SDK mediation task (com.applovin internals): its per-item result listener.
package com.applovin.impl;

public class x4_2 {
    /** Hears one item's result. */
    public interface b_2 {
        void a(n2_2 item, v2_2 result);
    }
}
