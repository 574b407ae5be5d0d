// Stand-in for one of AppLovin's merged internals (outside code): a view tracker that keeps what
// it was last handed.
package com.applovin.impl;

import android.view.View;

import java.util.List;

public class k4_2 {
    public Object last;

    public static void f(k4_2 owner, View view, List items) {
        owner.last = view;
    }

    public static void a(k4_2 owner, String name, Runnable then) {
        owner.last = name;
    }
}
