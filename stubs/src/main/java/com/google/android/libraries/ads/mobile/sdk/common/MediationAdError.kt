// Stand-in: the ads SDK's mediation error: code, message and domain.
package com.google.android.libraries.ads.mobile.sdk.common

data class MediationAdError(val code: Int, val message: String, val domain: String)
