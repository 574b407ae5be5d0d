// Stand-in: a function of the media library; kind 9 names an extractor by its class.
package app.values

class IndexedFunction(@JvmField val kind: Int) : com.google.common.base.Function<Any?, Any?> {
    override fun apply(value: Any?): Any? = value!!.javaClass.simpleName
}
