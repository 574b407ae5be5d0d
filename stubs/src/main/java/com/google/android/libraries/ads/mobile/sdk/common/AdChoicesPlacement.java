// Stand-in: the ads SDK's public API: the corner that the AdChoices icon is placed in.
package com.google.android.libraries.ads.mobile.sdk.common;

public enum AdChoicesPlacement {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_RIGHT,
    BOTTOM_LEFT
}
