// Stand-in for a Mintegral SDK view component (com.mbridge internals): i closes it.
package com.mbridge.msdk.config.component.vc;

public class VCCpt {
    public boolean closed;

    public static void i(VCCpt component) {
        component.closed = true;
    }
}
