// Stand-in: Kotlin's collection functions under short names, handing on to kotlin-stdlib.
package ph

object k_2 {
    @JvmStatic
    fun b0(array: Array<Char>, element: Char): Boolean = array.contains(element)
}

object l_2 {
    @JvmStatic
    fun u0(list: List<*>): Any? = list.firstOrNull()
}

object n_2 {
    @JvmStatic
    fun Z(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}

object t_2 {
    @JvmField
    val a: List<Any?> = app.collections.EmptyList.INSTANCE
}
