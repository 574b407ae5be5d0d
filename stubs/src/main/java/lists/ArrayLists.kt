// Stand-in: Kotlin's arrayListOf, under the name the code calls it by.
package lists

object ArrayLists {
    @JvmStatic fun of(values: Array<Any?>): ArrayList<Any?> = arrayListOf(*values)
}
