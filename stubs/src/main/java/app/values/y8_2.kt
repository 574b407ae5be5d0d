// Stand-in: the ads SDK's device settings; t() tells that the device id must not be used; h.b
// marks the SDK's process set up, once.
package app.values

object y8_2 {
    @JvmField
    var limitedAdTracking = false

    @JvmField
    val h = Activation()

    class Activation {
        @JvmField
        var b = false
    }

    @JvmStatic
    fun t() = limitedAdTracking
}
