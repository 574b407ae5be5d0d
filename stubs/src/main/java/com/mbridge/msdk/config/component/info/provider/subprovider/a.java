// Stand-in for a Mintegral SDK provider (com.mbridge internals): tells the listener its info.
package com.mbridge.msdk.config.component.info.provider.subprovider;

public class a {
    public final java.util.Map info = new java.util.HashMap();

    public static void a(a provider, com.mbridge.msdk.config.component.info.provider.listener.a listener) {
        listener.a(provider.info);
    }
}
