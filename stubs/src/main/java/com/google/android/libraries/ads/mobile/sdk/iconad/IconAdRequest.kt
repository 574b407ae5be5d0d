// Stand-in: the ads SDK's public API: a request for an icon ad.
package com.google.android.libraries.ads.mobile.sdk.iconad

import com.google.android.libraries.ads.mobile.sdk.common.AdChoicesPlacement

class IconAdRequest(
    val adUnitId: String,
    val isImageLoadingDisabled: Boolean,
    val adChoicesPlacement: AdChoicesPlacement,
    val adPersistenceEnabled: Boolean,
)
