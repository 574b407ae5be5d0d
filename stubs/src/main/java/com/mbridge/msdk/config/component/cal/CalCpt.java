// Stand-in for a Mintegral SDK component (com.mbridge internals): hands the values to the callback.
package com.mbridge.msdk.config.component.cal;

import java.util.HashMap;

public class CalCpt {
    public static void h(com.mbridge.msdk.config.manager.callback.c_2 callback, HashMap values) {
        callback.values = values;
    }
}
