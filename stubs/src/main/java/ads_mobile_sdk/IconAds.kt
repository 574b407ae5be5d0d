// Stand-in: the ads SDK's ad loading: the component graph (gu0.a() is a db0 from the start, whose h3
// supplies the loader of1), the request configuration gd0 built into a request wo2, the load task
// bl and the loader, which answers no fill (the ad service is not here).
package ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest
import java.util.function.Supplier

object gu0 {
    @JvmField
    var component: Any? = db0(null, of1().let { loader -> Supplier<Any?> { loader } })

    @JvmStatic
    fun a(): Any? = component
}

class db0(@JvmField val c: Any?, @JvmField val h3: Supplier<Any?>)

enum class qw2 { BANNER, INTERSTITIAL, REWARDED, NATIVE, ICON }

class gd0(@JvmField val a_3: Any?) {
    @JvmField var h: NativeAdRequest? = null
    @JvmField var g: NativeAdRequest? = null
    @JvmField var c: Any? = null
    @JvmField var k: Any? = null
    @JvmField var j: Any? = null
    @JvmField var b_4: Any? = null
    @JvmField var d: qw2? = null
    @JvmField var refreshCount = 0
    @JvmField var preload = true
    @JvmField var persisted = true

    fun b(preload: Boolean) {
        this.preload = preload
    }

    fun a(persisted: Boolean) {
        this.persisted = persisted
    }

    fun a(refreshCount: Int) = apply { this.refreshCount = refreshCount }

    fun a() = BuiltConfig(this)

    class BuiltConfig(private val config: gd0) {
        fun a() = wo2(config)
    }
}

class wo2(@JvmField val config: gd0)

class bl(@JvmField val request: wo2, @JvmField val callback: AdLoadCallback, completion: Any?, private val kind: Int)

/** The loader; a_3 is its context and p the source of its request configuration. */
class of1 {
    @JvmField
    val loads = ArrayList<bl>()

    lateinit var a_3: android.content.Context

    lateinit var p: Source

    fun interface Source {
        fun a(): com.google.android.libraries.ads.mobile.sdk.common.RequestConfiguration
    }

    fun a(task: bl) {
        loads.add(task)
        task.callback.onAdFailedToLoad(LoadAdError(3, "No fill"))
    }
}
