/*
 * Wraps an SQLiteProgram and forwards each bind call to it unchanged, with the same 1-based index,
 * so query code can bind arguments without using the SQLite type.
 */
package app.program;

import android.database.sqlite.SQLiteProgram;

/** The bindings of a compiled SQL statement, by 1-based index. */
public final class SqlProgram {
    private final SQLiteProgram program;

    public SqlProgram(SQLiteProgram program) {
        this.program = program;
    }

    public void bindNull(int index) {
        program.bindNull(index);
    }

    public void bindBlob(int index, byte[] value) {
        program.bindBlob(index, value);
    }

    public void bindDouble(int index, double value) {
        program.bindDouble(index, value);
    }

    public void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    /**
     * SQLiteProgram rejects a null string or blob with IllegalArgumentException, so pass null
     * through bindNull.
     */
    public void bindString(int index, String value) {
        program.bindString(index, value);
    }
}
