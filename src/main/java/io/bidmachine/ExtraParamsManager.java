/*
 * Holds one process-wide instance whose extras map is replaced whole on each set.
 */
package io.bidmachine;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

/**
 * The extra parameters the SDK's init response gives.
 */
public final class ExtraParamsManager {
    private static final ExtraParamsManager instance = new ExtraParamsManager();

    /**
     * Volatile so readers on other threads see the newest map; it starts empty, not null.
     */
    public volatile Map<String, String> extras = Collections.emptyMap();

    public static ExtraParamsManager get() {
        return instance;
    }

    public void setExtras(Context context, Map<String, String> extras) {
        this.extras = extras;
    }
}
