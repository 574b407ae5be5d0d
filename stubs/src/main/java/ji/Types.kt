// Stand-in: kotlin.reflect's KType and KVariance under their short names; p_2 is a type projection:
// a_3 its variance (null for a star), b its type.
package ji

typealias n_2 = kotlin.reflect.KType
typealias q_2 = kotlin.reflect.KVariance

class p_2(@JvmField val a_3: q_2?, @JvmField val b: n_2?)
