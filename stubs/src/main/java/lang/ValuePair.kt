// Stand-in: the media cache SDK's pair of values.
package lang

class ValuePair(@JvmField val first: Any?, @JvmField val second: Any?)
