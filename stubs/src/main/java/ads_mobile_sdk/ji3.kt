// Stand-in: the ads SDK's error reporter: a() is the shared one, a(error) keeps a reported error,
// e() its settings (m: errors are also logged).
package ads_mobile_sdk

import android.util.Log

class ji3 {
    private val settings = ReporterSettings()

    @JvmField
    val errors = ArrayList<Throwable>()

    fun e() = settings

    fun a(error: Throwable) {
        errors.add(error)
        if (settings.m) Log.w("Ads", "Reported error", error)
    }

    companion object {
        private val shared = ji3()

        @JvmStatic
        fun a() = shared
    }
}

class ReporterSettings {
    @JvmField
    var m = true
}
