// Stand-in: the ordinal of an enum kept as its 1-based int, as kotlin's enum unboxing writes it.
package app.values

object IntEnums {
    @JvmStatic
    fun ordinal(value: Int): Int = value - 1
}
