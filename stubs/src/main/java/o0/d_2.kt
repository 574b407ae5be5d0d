// Stand-in: DataStore's current data under its short name: b the value; b_2 its corruption exception.
package o0

class d_2(@JvmField val b: Any?)

typealias b_2 = androidx.datastore.core.CorruptionException
