// Stand-in: kotlin-stdlib's collectionSizeOrDefault under the name the code calls it by.
package app.collections

object CollectionUtils {
    @JvmStatic
    fun collectionSizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
