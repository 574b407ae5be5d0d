// Stand-in for okhttp's Util as shaded in the AppLovin SDK: a is the one listener a factory made
// from it gives for every call.
package com.applovin.shadow.okhttp3.internal;

import com.applovin.shadow.okhttp3.Call;
import com.applovin.shadow.okhttp3.EventListener;

public final class Util {
    public static EventListener a(EventListener listener, Call call) {
        return listener;
    }
}
