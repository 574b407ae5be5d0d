// Stand-in: the ads SDK's public API: why a full screen ad failed to show.
package com.google.android.libraries.ads.mobile.sdk.common;

public final class FullScreenContentError {
    public final int code;
    public final String message;

    public FullScreenContentError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
