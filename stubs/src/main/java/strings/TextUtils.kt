// Stand-in: kotlin-stdlib's isBlank under the name the code calls it by.
package strings

object TextUtils {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
