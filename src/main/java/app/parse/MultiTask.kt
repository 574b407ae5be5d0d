/*
 * Deferred call that holds three untyped arguments: modes 0 and 1 both call Rn.a with a parser and
 * an Rn, told apart by whether the third argument is a y_2 or an ArrayList, and other modes call
 * e_2.a.
 */
package app.parse

import com.inmobi.media.O0
import com.inmobi.media.Rn
import com.inmobi.media.Wh
import org.xmlpull.v1.XmlPullParser
import java.util.ArrayList
import kotlin.jvm.internal.y_2

class MultiTask(val mode: Int, val first: Any?, val second: Any?, val third: Any?) :
    () -> Any? {

    override fun invoke(): Any? {
        return when (mode) {
            0 -> Rn.a(
                first as XmlPullParser,
                second as Rn,
                third as y_2
            )
            1 -> Rn.a(
                first as XmlPullParser,
                second as Rn,
                third as ArrayList<Any?>
            )
            else -> com.inmobi.media.e_2.a(
                first as () -> Unit,
                second as O0,
                third as Wh
            )
        }
    }
}
