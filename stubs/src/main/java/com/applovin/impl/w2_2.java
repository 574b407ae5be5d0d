// Stand-in for an ad SDK network task (com.applovin internals): its completion listener.
package com.applovin.impl;

public class w2_2 {
    /** Hears whether the task succeeded, with its two result texts. */
    public interface a {
        void a(boolean successful, Object first, Object second);
    }
}
