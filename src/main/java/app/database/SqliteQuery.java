package app.database;

import org.jetbrains.annotations.NotNull;

/**
 * A query that carries its SQL and binds its own arguments.
 */
public interface SqliteQuery {

    /**
     * Bind the arguments to the program for this query.
     *
     * @param program The program to bind the values to.
     */
    void bindTo(@NotNull SqliteProgram program);

    /**
     * Get the number of arguments required for binding.
     *
     * @return The number of arguments.
     */
    int getArgCount();

    /**
     * Get the SQL for this query.
     *
     * @return The SQL query.
     */
    @NotNull
    String getSql();
}
