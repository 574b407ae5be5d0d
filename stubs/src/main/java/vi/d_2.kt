// Stand-in: kotlinx-coroutines' IO dispatcher under the short name the code uses.
package vi

object d_2 {
    @JvmField
    val c: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
}
