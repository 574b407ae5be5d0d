// Stand-in for an ad SDK mediation result (com.applovin internals): success, or an error text.
package com.applovin.impl;

public class v2_2 {
    public final String error;

    public v2_2(String error) {
        this.error = error;
    }
}
