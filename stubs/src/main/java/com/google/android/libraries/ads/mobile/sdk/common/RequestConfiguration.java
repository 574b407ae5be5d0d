// Stand-in: the ads SDK's public API: the publisher's request configuration; a device is a test
// device when its hashed id is among the test device ids.
package com.google.android.libraries.ads.mobile.sdk.common;

import android.content.Context;
import java.util.List;

public final class RequestConfiguration {
    private final List<String> testDeviceIds;

    public RequestConfiguration(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }

    public boolean isTestDevice(Context context) {
        return testDeviceIds.contains(a9.f_2.g(context));
    }
}
