// Stand-in for the Unity Ads SDK's full-screen display: d is its back-press handler, which hands the
// press to the callback given.
package com.unity3d.ads.adplayer

import androidx.activity.OnBackPressedCallback

object FullScreenWebViewDisplay {
    @JvmStatic fun d(callback: OnBackPressedCallback): Unit = callback.handleOnBackPressed()
}
