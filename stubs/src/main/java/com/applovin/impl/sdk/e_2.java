// Stand-in for an AppLovin SDK internal (obfuscated): keeps the events it is told of.
package com.applovin.impl.sdk;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    public final List<d_2.a> events = new ArrayList<>();

    public static void d(e_2 target, d_2.a event) {
        target.events.add(event);
    }
}
