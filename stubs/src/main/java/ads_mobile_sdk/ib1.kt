// Stand-in: the ads SDK's application holder: b.a is the app's context.
package ads_mobile_sdk

import android.content.Context

class ib1 {
    lateinit var a: Context

    companion object {
        @JvmField
        val b = ib1()
    }
}
