// Stand-in for an ad SDK mediation task (com.applovin internals): adds one item's result to a list.
package com.applovin.impl;

import com.applovin.impl.sdk.l_2;

import java.util.List;

public class q_2 {
    public static void a(q_2 task, List results, l_2 sdk, n2_2 item, v2_2 result) {
        sdk.logger.a("MediationTask", "result for " + item.name);
        results.add(result);
    }
}
