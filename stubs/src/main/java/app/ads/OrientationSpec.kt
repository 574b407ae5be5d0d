// Stand-in: the MRAID renderer's orientation properties.
package app.ads

class OrientationSpec(@JvmField val allowChange: Boolean, @JvmField val forced: Int) {
    override fun toString() = "OrientationSpec(allowChange=$allowChange, forced=$forced)"
}
