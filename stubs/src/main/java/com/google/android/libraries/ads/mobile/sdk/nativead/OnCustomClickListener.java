// Stand-in: the ads SDK's public API: the publisher's listener of custom clicks on a native ad.
package com.google.android.libraries.ads.mobile.sdk.nativead;

public interface OnCustomClickListener {
    void onCustomClick(String assetName);
}
