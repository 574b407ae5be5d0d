// Stand-in: kotlinx atomicfu's atomic int under the short name the code uses.
package kj

import java.util.concurrent.atomic.AtomicInteger

class c_2(@JvmField val a_3: AtomicInteger)
