package app.database;

import org.jetbrains.annotations.Nullable;

/**
 * Extends SqliteProgram, so parameters are bound through its 1-based bind methods before an
 * execute call.
 */
public interface SqliteStatement extends SqliteProgram {

    /**
     * @return the number of rows changed
     */
    int executeUpdateDelete();

    /**
     * Executes a statement that does not return a result.
     */
    void execute();

    /**
     * @return the row ID of the inserted row
     */
    long executeInsert();

    /**
     * @return the first column of the first row of the result as a long
     */
    long simpleQueryForLong();

    /**
     * @return the first column of the first row of the result as a string, or null
     */
    @Nullable
    String simpleQueryForString();

}
