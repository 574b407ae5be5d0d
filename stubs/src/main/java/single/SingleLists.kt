// Stand-in: Kotlin's listOf(value), under the name the code calls it by.
package single

object SingleLists {
    @JvmStatic fun of(value: Any?): List<Any?> = listOf(value)
}
