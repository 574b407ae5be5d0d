// Stand-in: the mediation adapter, listener and native ad mapper interfaces of the ads SDK.
package com.google.android.gms.ads.mediation

import com.google.android.gms.ads.AdError

/**
 * Empty here; the Google Mobile Ads interface declares requestNativeAd and inherits
 * MediationAdapter's lifecycle methods.
 */
interface MediationNativeAdapter

open class UnifiedNativeAdMapper

interface MediationNativeListener {
    fun onAdClicked(adapter: MediationNativeAdapter)
    fun onAdClosed(adapter: MediationNativeAdapter)
    fun onAdFailedToLoad(adapter: MediationNativeAdapter, errorCode: Int)
    fun onAdFailedToLoad(adapter: MediationNativeAdapter, adError: AdError)
    fun onAdImpression(adapter: MediationNativeAdapter)
    fun onAdLeftApplication(adapter: MediationNativeAdapter)
    fun onAdLoaded(adapter: MediationNativeAdapter, mapper: UnifiedNativeAdMapper)
    fun onAdOpened(adapter: MediationNativeAdapter)
    fun onVideoEnd(adapter: MediationNativeAdapter)
}
