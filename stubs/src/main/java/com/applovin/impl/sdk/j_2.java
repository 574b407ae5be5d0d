// Stand-in for the ad SDK's app-state tracker (com.applovin internals): hands a state to its
// listener.
package com.applovin.impl.sdk;

public class j_2 {
    public interface a {
        void a(int state);
    }

    public static void b(a listener, int state) {
        listener.a(state);
    }
}
