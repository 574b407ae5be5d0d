// Stand-in for a Mintegral SDK info provider (com.mbridge internals): keeps the info it is given.
package com.mbridge.msdk.config.component.info.provider;

import java.util.HashMap;
import java.util.Map;

public class a {
    public final Map<Object, Object> info = new HashMap<>();

    public static void a(a provider, Map<?, ?> values) {
        provider.info.putAll(values);
    }
}
