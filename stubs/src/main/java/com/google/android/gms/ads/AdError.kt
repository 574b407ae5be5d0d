// Stand-in: the ads SDK's error: code, message and domain.
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String, val domain: String)
