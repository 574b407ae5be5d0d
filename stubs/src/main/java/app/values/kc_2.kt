// Stand-in: the ads SDK's switch table of console message levels under its short name: DEBUG goes
// to 1 (the debug log), ERROR to 2 (errors), WARNING to 3 (information), the rest to the debug log.
package app.values

import android.webkit.ConsoleMessage

object kc_2 {
    @JvmField
    val `$SwitchMap$android$webkit$ConsoleMessage$MessageLevel` = IntArray(ConsoleMessage.MessageLevel.values().size).also {
        it[ConsoleMessage.MessageLevel.DEBUG.ordinal] = 1
        it[ConsoleMessage.MessageLevel.ERROR.ordinal] = 2
        it[ConsoleMessage.MessageLevel.WARNING.ordinal] = 3
    }
}
