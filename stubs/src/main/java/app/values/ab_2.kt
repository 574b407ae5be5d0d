// Stand-in: the ads SDK's ad request under its short name.
package app.values

class ab_2(@JvmField val adUnitId: String)
