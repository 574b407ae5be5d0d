package workdb;

import androidx.work.impl.WorkDatabase_Impl;

/** Writes rows of the dependency table: a work and the work it waits for. */
public final class DependencyInsertAdapter {
    private final WorkDatabase_Impl database;

    public DependencyInsertAdapter(WorkDatabase_Impl database, int kind) {
        this.database = database;
    }
}
