// Stand-in: kotlinx-coroutines' internal semaphore segment, linked to the one before it.
package xi

class k_2(@JvmField val id: Long, @JvmField val prev: k_2?, @JvmField val pointers: Int)
