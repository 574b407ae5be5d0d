// Stand-in: the ads SDK's error reporter and telemetry: a() is the shared reporter, a(error) keeps a
// reported error, e() its settings (m: errors are also logged; M: the session's disposable); b()
// holds the current telemetry scope, a(config, attributes, child) opens one under it.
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

        private val current = ThreadLocal.withInitial { CurrentScope() }

        @JvmStatic
        fun a() = shared

        @JvmStatic
        fun b(): CurrentScope = current.get()

        @JvmStatic
        fun a(config: wv0, attributes: List<*>, child: Boolean): th3 = open(b().a)

        internal fun open(parent: th3?): th3 = th3(parent).also { b().a = it }
    }
}

class ReporterSettings {
    @JvmField
    var m = true

    @JvmField
    var M: wd3? = null
}

class CurrentScope {
    @JvmField
    var a: th3? = null
}
