// Stand-in: the SDK's switch map from a log level's ordinal (verbose, debug, warning, error) to
// the logcat call: 1 debug, 2 error, 3 warning.
package yb

object u_2 {
    @JvmField
    val a = intArrayOf(1, 1, 3, 2)
}
