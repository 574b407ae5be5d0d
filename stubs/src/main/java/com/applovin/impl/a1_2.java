// Stand-in for one of AppLovin's merged internals (outside code): the activity-lifecycle hook it
// hands an activity to; it keeps the last one.
package com.applovin.impl;

import android.app.Activity;

public class a1_2 {
    public Object last;

    public static void b(a1_2 owner, w0_2 item, Activity activity) {
        owner.last = activity;
    }
}
