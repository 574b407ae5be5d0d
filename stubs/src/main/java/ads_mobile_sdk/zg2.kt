// Stand-in: the ads SDK's refresh controller: after a_3.B0 milliseconds a(controller) runs its
// refresh.
package ads_mobile_sdk

class zg2(@JvmField val a_3: RefreshSettings, private val refresh: Runnable) {
    companion object {
        @JvmStatic
        fun a(controller: zg2) = controller.refresh.run()
    }
}

class RefreshSettings(@JvmField val B0: Long)
