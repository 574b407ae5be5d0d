// Stand-in: kotlinx-coroutines' scope under a short name.
package ti

typealias d_2 = kotlinx.coroutines.CoroutineScope
