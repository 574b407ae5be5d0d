// Stand-in: Kotlin's collectionSizeOrDefault (internal to Kotlin callers) and its empty list under
// short names.
package ph

object n_2 {
    @JvmStatic
    fun Z(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}

object t_2 {
    @JvmField
    val a: List<Any?> = app.collections.EmptyList.INSTANCE
}
