// Stand-in: the SDK's merged helpers: joining strings (n) and a log level's ordinal (y).
package app.values

object z4_2 {
    @JvmStatic
    fun n(vararg parts: String?): String = parts.joinToString("") { it.toString() }

    @JvmStatic
    fun y(level: Int): Int = level - 1
}
