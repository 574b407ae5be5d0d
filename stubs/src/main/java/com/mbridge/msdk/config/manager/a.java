// Stand-in for the Mintegral SDK config manager (com.mbridge internals): hands a loaded config
// to its callback.
package com.mbridge.msdk.config.manager;

import java.util.HashMap;

public class a {
    public static void h(com.mbridge.msdk.config.manager.callback.a callback, HashMap config) {
        callback.a(config);
    }
}
