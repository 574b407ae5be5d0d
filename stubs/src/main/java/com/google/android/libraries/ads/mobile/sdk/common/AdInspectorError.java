// Stand-in: the ads SDK's public API: an error of the ad inspector.
package com.google.android.libraries.ads.mobile.sdk.common;

public final class AdInspectorError {
    private final String message;

    public AdInspectorError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
