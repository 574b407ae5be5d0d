// Stand-in: Room's query with bound arguments (a, one per '?'), under its short name.
package androidx.room

class n_2 private constructor(@JvmField val sql: String, count: Int) {
    @JvmField
    val a = arrayOfNulls<String>(count)

    fun h(index: Int, value: String) {
        a[index - 1] = value
    }

    fun g(index: Int) {
        a[index - 1] = null
    }

    /** Nothing is pooled here, so there is nothing to give back. */
    fun release() {
    }

    companion object {
        @JvmStatic
        fun b(count: Int, sql: String): n_2 = n_2(sql, count)
    }
}
