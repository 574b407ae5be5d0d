/*
 * Gives each AdsType a fixed integer id. The when is exhaustive, so a new type needs its own id.
 */
package io.bidmachine

private val AdsType.adsTypeId: Int
    get() = when(this)  {
        AdsType.Banner -> 0
        AdsType.Interstitial -> 1
        AdsType.Rewarded -> 2
        AdsType.Native -> 3
    }
