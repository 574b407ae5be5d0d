// Stand-in for a Mintegral SDK callback (com.mbridge internals): keeps the values it was handed.
package com.mbridge.msdk.config.manager.callback;

public class c_2 {
    public Object values;
}
