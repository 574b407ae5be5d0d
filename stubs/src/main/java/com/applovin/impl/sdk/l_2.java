// Stand-in for the ad SDK's core object (com.applovin internals): its logger.
package com.applovin.impl.sdk;

public class l_2 {
    public final p_2 logger = new p_2();
}
