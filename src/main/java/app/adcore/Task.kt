package app.adcore

/** A task the SDK runs by name. */
class Task(@JvmField val name: String) {
    override fun toString(): String = name
}
