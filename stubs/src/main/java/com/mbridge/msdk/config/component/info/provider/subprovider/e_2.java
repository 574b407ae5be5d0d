// Stand-in for a Mintegral SDK info provider (com.mbridge internals): gathers the app's package
// name and hands it to its listener.
package com.mbridge.msdk.config.component.info.provider.subprovider;

import android.content.Context;

import com.mbridge.msdk.config.component.info.provider.listener.a;

public class e_2 {
    public String info;

    public static void a(e_2 provider, Context context) {
        provider.info = context.getPackageName();
    }

    public static void b(e_2 provider, a listener) {
        listener.a(java.util.Collections.singletonMap("info", provider.info));
    }
}
