// Stand-in: the ads SDK's device settings; t() tells that the device id must not be used.
package app.values

object y8_2 {
    @JvmField
    var limitedAdTracking = false

    @JvmStatic
    fun t() = limitedAdTracking
}
