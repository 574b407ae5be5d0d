package app.query;

import app.program.SqlProgram;

/** SQL text and the arguments to bind to it. */
public interface SqlQuery {
    String getKeyString();

    void bindArguments(SqlProgram program);
}
