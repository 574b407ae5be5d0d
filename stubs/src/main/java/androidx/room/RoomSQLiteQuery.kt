// Stand-in: Room's query with bound arguments (one per '?'); Room itself is not on the class path.
package androidx.room

open class RoomSQLiteQuery protected constructor(@JvmField val sql: String, count: Int) {
    @JvmField
    val a = arrayOfNulls<String>(count)

    fun bindString(index: Int, value: String) {
        a[index - 1] = value
    }

    fun bindNull(index: Int) {
        a[index - 1] = null
    }

    /** Nothing is pooled here, so there is nothing to give back. */
    fun release() {
    }

    companion object {
        @JvmStatic
        fun b(count: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery(sql, count)
    }
}
