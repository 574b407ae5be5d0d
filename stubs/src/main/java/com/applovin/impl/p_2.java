// Stand-in for an ad SDK mediation initializer (com.applovin internals): collects one item's
// result.
package com.applovin.impl;

import com.applovin.impl.sdk.l_2;

public class p_2 {
    public static void a(p_2 task, l_2 sdk, n_2 collector, n2_2 item, v2_2 result) {
        sdk.logger.a("MediationInit", "result for " + item.name);
        collector.results.put(item.name, result);
    }
}
