// Stand-in: kotlin-stdlib's string replace under the name the code calls it by.
package strings

object StringUtils {
    @JvmStatic
    fun replace(text: String, old: String, new: String): String = text.replace(old, new)
}
