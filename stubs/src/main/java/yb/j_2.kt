// Stand-in: the ad SDK's privacy sheet parameters: its content and two optional settings.
package yb

data class j_2(@JvmField val a: String?, @JvmField val b: Any?, @JvmField val c: Any?)
