// Stand-in: the ad SDK's runtime helper, which holds the SDK's config; current stays null until
// the SDK sets one.
package runtime

class Helper(val config: Any?) {
    companion object {
        @JvmStatic
        var current: Helper? = null
    }
}
