// Stand-in: the ads SDK's native ad: q() gives its event reporter, which keeps the events it is told.
package com.google.android.libraries.ads.mobile.sdk.internal.nativead;

import java.util.ArrayList;
import java.util.List;

public class InternalNativeAd {
    private final Events events = new Events();

    public Events q() {
        return events;
    }

    public static final class Events {
        public final List<Integer> told = new ArrayList<>();

        public void a(Object detail, int event) {
            told.add(event);
        }
    }
}
