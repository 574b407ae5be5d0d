// Stand-in: the ads SDK's public API: the publisher's listener of H5 ad events.
package com.google.android.libraries.ads.mobile.sdk.h5;

public interface OnH5AdsEventListener {
    void onH5AdsEvent(String event);
}
