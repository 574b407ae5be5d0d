// Stand-in: kotlin's Sequence under its short name.
package ki

typealias k_2 = Sequence<*>
