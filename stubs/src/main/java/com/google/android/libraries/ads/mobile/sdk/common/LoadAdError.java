// Stand-in: the ads SDK's public API: why an ad failed to load.
package com.google.android.libraries.ads.mobile.sdk.common;

public final class LoadAdError {
    public final int code;
    public final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
