// Stand-in: Guava's Lists.transform under the name the media library's copy calls it by.
package collect

object ListTransforms {
    @JvmStatic fun transform(values: List<*>, function: (Any?) -> Any?): List<Any?> = values.map(function)
}
