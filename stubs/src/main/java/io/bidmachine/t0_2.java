// Stand-in: the SDK's holder of an ad process; a_3 is the process's callback.
package io.bidmachine;

import processing.ProcessHolder;

public final class t0_2 extends ProcessHolder {
    public final Object a_3;

    public t0_2(Object callback) {
        this.a_3 = callback;
    }
}
