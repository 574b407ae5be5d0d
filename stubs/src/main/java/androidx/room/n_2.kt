// Stand-in: Room's query with bound arguments, under its short name and setter names.
package androidx.room

class n_2 private constructor(sql: String, count: Int) : RoomSQLiteQuery(sql, count) {
    fun h(index: Int, value: String) = bindString(index, value)

    fun g(index: Int) = bindNull(index)

    companion object {
        @JvmStatic
        fun b(count: Int, sql: String): n_2 = n_2(sql, count)
    }
}
