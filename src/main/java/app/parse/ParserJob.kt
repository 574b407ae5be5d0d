/*
 * Deferred call on a parser, an Rn and a w_2: mode 0 calls Rn.b, any other mode Rn.a, with the
 * same arguments.
 */
package app.parse

import com.inmobi.media.Rn
import org.xmlpull.v1.XmlPullParser
import kotlin.jvm.internal.w_2

class ParserJob(val first: XmlPullParser, val second: Rn, val third: w_2, val mode: Int) :
    () -> Any? {

    override fun invoke(): Any? {
        return when (mode) {
            0 -> Rn.b(first, second, third)
            else -> Rn.a(
                first,
                second,
                third
            )
        }
    }
}
