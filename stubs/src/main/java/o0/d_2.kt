// Stand-in: DataStore's current data under its short name: b the value.
package o0

class d_2(@JvmField val b: Any?)
