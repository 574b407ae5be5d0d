// Stand-in: the ads SDK's JSON and display helpers: a(json) copies an object; f the display
// density, b_4 the window manager, d the display listener and a the executor of display work.
package ads_mobile_sdk

import android.hardware.display.DisplayManager
import android.view.WindowManager
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.json.JSONObject

object c72 {
    @JvmField var f = 0f
    @JvmField var b_4: WindowManager? = null
    @JvmField var c: Any? = null
    @JvmField val a: ExecutorService = Executors.newSingleThreadExecutor()
    @JvmField var d: DisplayManager.DisplayListener? = null

    @JvmStatic
    fun a(json: JSONObject): JSONObject = JSONObject(json.toString())
}
