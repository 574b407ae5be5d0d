// Stand-in: the short names under which kotlinx-coroutines' scope and dispatcher types appear in
// the code.
package oi

typealias d0 = kotlinx.coroutines.CoroutineScope
typealias z_2 = kotlinx.coroutines.CoroutineDispatcher
