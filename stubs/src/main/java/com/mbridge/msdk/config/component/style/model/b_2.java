// Stand-in for a Mintegral SDK style model (com.mbridge internals): a background colour.
package com.mbridge.msdk.config.component.style.model;

public class b_2 {
    public final int color;

    public b_2(int color) {
        this.color = color;
    }
}
