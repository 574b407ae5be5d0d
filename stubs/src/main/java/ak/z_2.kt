// Stand-in: Kotlin's string building under a short name.
package ak

object z_2 {
    @JvmStatic
    fun n(builder: StringBuilder, text: String?, end: Char): String = builder.append(text).append(end).toString()
}
