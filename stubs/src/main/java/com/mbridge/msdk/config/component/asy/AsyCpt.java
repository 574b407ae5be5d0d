// Stand-in for a Mintegral SDK component (com.mbridge internals): keeps the last item it was handed.
package com.mbridge.msdk.config.component.asy;

public class AsyCpt {
    public Object last;

    public static void h(AsyCpt component, com.mbridge.msdk.config.component.base.b_2 item) {
        component.last = item;
    }
}
