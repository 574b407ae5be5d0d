// Stand-in: Crashlytics' logger of analytics events.
package com.google.firebase.crashlytics.internal.analytics

import android.os.Bundle

interface AnalyticsEventLogger {
    fun v(params: Bundle)
}
