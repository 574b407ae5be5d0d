/*
 * Deferred call to Rn.a whose argument order follows the constructor used, so each Rn.a overload
 * gets its arguments back in the order given.
 */
package app.parse

import com.inmobi.media.Rn
import org.xmlpull.v1.XmlPullParser
import kotlin.jvm.internal.w_2

class ParseTask : () -> Any? {

    // Chosen by the constructor; decides the argument order passed to Rn.a.
    val mode: Int
    val parser: XmlPullParser
    val rn: Rn
    val first: w_2
    val second: w_2

    /**
     * Chosen when the Rn is the third argument, and sets mode 0.
     */
    constructor(parser: XmlPullParser, first: w_2, rn: Rn, second: w_2) {
        mode = 0
        this.parser = parser
        this.first = first
        this.rn = rn
        this.second = second
    }

    /**
     * Chosen when the Rn is second, and sets mode 1.
     */
    constructor(parser: XmlPullParser, rn: Rn, first: w_2, second: w_2) {
        mode = 1
        this.parser = parser
        this.rn = rn
        this.first = first
        this.second = second
    }

    override fun invoke(): Any? {
        return when (mode) {
            0 -> Rn.a(parser, first, rn, second)
            else -> Rn.a(parser, rn, first, second)
        }
    }
}
