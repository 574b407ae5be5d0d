// Stand-in for InMobi SDK internals (obfuscated) that the code maps values with: plain holders and
// conversions that let the code run.
package com.inmobi.media

import com.google.android.gms.appset.AppSetIdInfo
import java.lang.ref.WeakReference
import org.json.JSONObject

class Mj(@JvmField val name: String, @JvmField val value: Any?)

class Ej(@JvmField val json: JSONObject) {
    companion object {
        @JvmStatic fun a(json: JSONObject) = Ej(json)
        @JvmStatic fun a(item: Mj): Any? = item.value
        @JvmStatic fun b(item: Mj): String = item.name
        @JvmStatic fun c(item: Mj): Boolean = item.value != null
    }
}

object E6 {
    @JvmStatic fun a(code: Int): String = code.toString()
}

object Fh {
    @JvmStatic fun a(text: String): JSONObject = JSONObject(text)
}

object Ll {
    @JvmStatic fun a(pair: Pair<*, *>): String = "${pair.first}=${pair.second}"
}

class Qa(@JvmField val value: Any?)

object Ta {
    @JvmStatic fun a(item: Qa): Any? = item.value
}

object Tf {
    @JvmStatic fun a(entry: Map.Entry<*, *>): String = "${entry.key}=${entry.value}"
}

object Tg {
    @JvmStatic fun a(reference: WeakReference<*>): Boolean = reference.get() == null
}

object U7 {
    @JvmStatic fun a(item: Ej): String = item.json.toString()
}

object V1 {
    @JvmStatic fun a(info: AppSetIdInfo): String = info.id
}

object X3 {
    @JvmStatic fun a(item: f3_2): Int = item.ids?.size ?: 0
}

object di {
    @JvmStatic fun a(text: String): Boolean = text.isNotEmpty()
}

object hi_2 {
    @JvmStatic fun a(prefix: String, text: String): String = "${prefix}_$text"
}
