// Stand-in for one of AppLovin's merged internals (outside code): a list owner that keeps the
// last list it was handed.
package com.applovin.impl;

import java.util.List;

public class i2_2 {
    public Object last;

    public static void b(i2_2 owner, h2_2 item, List items) {
        owner.last = items;
    }
}
