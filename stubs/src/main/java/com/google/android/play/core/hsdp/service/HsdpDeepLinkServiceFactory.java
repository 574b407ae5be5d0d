// Stand-in: Play Core's deep-link service factory; the service it makes holds its context only.
package com.google.android.play.core.hsdp.service;

import android.content.Context;

public final class HsdpDeepLinkServiceFactory {
    public static final class Service {
        public final Context context;
        public final boolean bound;

        Service(Context context, boolean bound) {
            this.context = context;
            this.bound = bound;
        }
    }

    public static Object create(Context context) {
        return _lambda$createInternal$0(context, false);
    }

    public static Object _lambda$createInternal$0(Context context, boolean bound) {
        return new Service(context, bound);
    }
}
