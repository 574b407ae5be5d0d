// Stand-in: a function of the media library; kind 9 names an extractor by its class.
package app.values

class IndexedFunction(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value!!.javaClass.simpleName
}
