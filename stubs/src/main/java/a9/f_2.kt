// Stand-in: the ad SDK's response parser; kind 1 reads a JSON object. g gives the device's hashed
// id, the MD5 of its Android id in upper-case hex, as test device ids are given.
package a9

import android.content.Context
import android.provider.Settings
import java.security.MessageDigest
import org.json.JSONObject

class f_2(@JvmField val kind: Int) {
    fun a(text: String): Any? = JSONObject(text)

    companion object {
        @JvmStatic
        fun g(context: Context): String {
            val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "emulator"
            return MessageDigest.getInstance("MD5").digest(id.toByteArray()).joinToString("") { "%02X".format(it) }
        }
    }
}
