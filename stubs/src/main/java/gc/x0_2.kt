// Stand-in: the merged lambda class giving the ad event log's detail messages; kind 6 says a
// layout could not be parsed, 9, 10 and 19 name a URL, 4, 5, 8 and 17 an element, the rest a
// value.
package gc

class x0_2(private val value: Any?, @JvmField val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        6 -> "Invalid layout params - $value"
        9, 10, 19 -> "url - $value"
        4, 5, 8, 17 -> "elementId - $value"
        else -> "value - $value"
    }
}
