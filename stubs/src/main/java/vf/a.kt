// Stand-in: the ad SDK's state groups; b holds the enabled ones, "default" from the start.
package vf

class a {
    @JvmField
    val b = hashSetOf("default")
}
