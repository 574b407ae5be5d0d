// Stand-in: the ads SDK's public API: a native ad's types and the request for one, built with its
// image, AdChoices and persistence settings.
package com.google.android.libraries.ads.mobile.sdk.nativead

import com.google.android.libraries.ads.mobile.sdk.common.AdChoicesPlacement

interface NativeAd {
    enum class NativeAdType { NATIVE, CUSTOM_NATIVE }
}

class NativeAdRequest private constructor(
    val adUnitId: String,
    val nativeAdTypes: List<NativeAd.NativeAdType>,
    val isImageLoadingDisabled: Boolean,
    val adChoicesPlacement: AdChoicesPlacement?,
    val adPersistenceEnabled: Boolean,
) {
    class Builder(private val adUnitId: String, private val types: List<NativeAd.NativeAdType>) {
        private var imageLoadingDisabled = false
        private var placement: AdChoicesPlacement? = null
        private var persistence = false

        fun disableImageDownloading() = apply { imageLoadingDisabled = true }

        fun setAdChoicesPlacement(placement: AdChoicesPlacement) = apply { this.placement = placement }

        fun setAdPersistenceEnabled() = apply { persistence = true }

        fun build() = NativeAdRequest(adUnitId, types, imageLoadingDisabled, placement, persistence)
    }
}
