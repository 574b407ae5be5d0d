// Stand-in for an ad SDK mediation item (com.applovin internals): one adapter by name.
package com.applovin.impl;

public class n2_2 {
    public final String name;

    public n2_2(String name) {
        this.name = name;
    }
}
