// Stand-in for one of AppLovin's merged internals (outside code): a display manager that keeps
// what it was last handed.
package com.applovin.impl;

import java.util.List;

import display.DisplayCallback;

public class g1_2 {
    public Object last;

    public static void b(g1_2 owner, h1_2 item, DisplayCallback callback) {
        owner.last = item;
    }

    public static void a(g1_2 owner, List items, DisplayCallback callback) {
        owner.last = items;
    }
}
