// Stand-in: the MRAID renderer's load, show or render error.
package loading

class LoadError(@JvmField val code: Int)
