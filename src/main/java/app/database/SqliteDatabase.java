/*
 * Declares a closeable database handle that groups transaction control, SQL execution, querying,
 * compiled statements and settings such as version, page size, locale and write-ahead logging.
 * Queries go through SqliteQuery, which supplies its own SQL and binds its own arguments onto a
 * SqliteProgram. compileStatement hands back a SqliteStatement that the caller binds and runs.
 * Because the interface extends Closeable, a handle fits in try-with-resources, and close may
 * throw IOException.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.util.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Closeable;
import java.util.List;
import java.util.Locale;

public interface SqliteDatabase extends Closeable {

    void beginTransaction();

    void endTransaction();

    long setMaximumSize(long numBytes);

    /**
     * The bind arguments are a non-null array, so a statement with no parameters needs an empty
     * array rather than null.
     */
    void execSQL(@NotNull String sql, @NotNull Object[] bindArgs) throws SQLException;

    /**
     * The SqliteQuery gives both the SQL text and the values; getArgCount tells how many
     * parameters its bindTo fills.
     */
    @NotNull
    Cursor query(@NotNull SqliteQuery query);

    @NotNull
    Cursor rawQuery(@NotNull String sql);

    void setMaxSqlCacheSize(int cacheSize);

    @NotNull
    SqliteStatement compileStatement(@NotNull String sql);

    void setForeignKeyConstraintsEnabled(boolean enable);

    @Nullable
    List<Pair<String, String>> getAttachedDbs();

    boolean yieldIfContendedSafelyWithDelay(long sleepAfterYieldDelay);

    void setLocale(@NotNull Locale locale);

    boolean isReadOnly();

    long getMaximumSize();

    /**
     * whereClause and whereArgs may both be null, and conflictAlgorithm is a plain int, so its
     * allowed values rest with the implementation.
     */
    int update(@NotNull String table, int conflictAlgorithm, @NotNull ContentValues values,
               @Nullable String whereClause, @Nullable Object[] whereArgs);

    boolean inTransaction();

    void execSQLNoThrow(@NotNull String sql, @android.annotation.SuppressLint("ArrayReturn") @Nullable Object[] bindArgs);

    boolean isWriteAheadLoggingEnabled();

    boolean needUpgrade(int newVersion);

    void beginTransactionNonExclusive();

    int getVersion();

    /**
     * Works like query but also takes a CancellationSignal, which may be null.
     */
    @NotNull
    Cursor queryWithSignal(@NotNull SqliteQuery query, @Nullable CancellationSignal cancellationSignal);

    void beginTransactionWithListenerNonExclusive(@NotNull SQLiteTransactionListener transactionListener);

    long insert(@NotNull String table, int conflictAlgorithm, @NotNull ContentValues values) throws SQLException;

    void beginTransactionWithListener(@NotNull SQLiteTransactionListener transactionListener);

    boolean isOpen();

    public void beginTransactionWithListenerReadOnly(@NotNull SQLiteTransactionListener transactionListener);

    void clearCompileCache();

    void setVersion(int version);

    long getLastInsertRowId();

    boolean isDatabaseCorrupt();

    boolean isDbLockedByCurrentThread();

    void execPragma(@NotNull String sql) throws SQLException;

    boolean yieldIfContendedSafely();

    boolean isDbLocked();

    void releaseDatabaseMemory();

    @Nullable
    String getPath();

    void setTransactionSuccessful();

    boolean enableWriteAheadLogging();

    /**
     * Unlike update, delete takes no conflict algorithm; its where parts may be null.
     */
    int delete(@NotNull String table, @Nullable String whereClause, @Nullable Object[] whereArgs);

    @NotNull
    Cursor rawQueryWithArgs(@NotNull String sql, @NotNull Object[] bindArgs);

    void setPageSize(long numBytes);

}
