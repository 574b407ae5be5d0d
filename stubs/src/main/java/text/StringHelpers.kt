// Stand-in: kotlin-stdlib's string trimming and truncation under the names the code calls them by,
// handing on to kotlin.text.
package text

object StringHelpers {
    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()

    /** The first length characters of text. */
    @JvmStatic
    fun truncate(length: Int, text: String): String = text.take(length)
}
