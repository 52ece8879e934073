package app.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.util.Pair;

import ej.l_2;
import ej.m_2;

import java.io.Closeable;
import java.util.List;
import java.util.Locale;

/**
 * Extends Closeable, so an instance can be closed in a try-with-resources block.
 */
public interface SqliteDatabase extends Closeable {

    void beginTransaction();

    void endTransaction();

    long setMaximumSize(long numBytes);

    /**
     * Declares SQLException, unlike execSQLNoThrow, which takes the same sql and bind arguments.
     */
    void execSQL(@l_2 String sql, @l_2 Object[] bindArgs) throws SQLException;

    @l_2
    Cursor query(@l_2 SqliteQuery query);

    /**
     * Takes no bind arguments; rawQueryWithArgs is the form that also takes a bind array.
     */
    @l_2
    Cursor rawQuery(@l_2 String sql);

    void setMaxSqlCacheSize(int cacheSize);

    @l_2
    SqliteStatement compileStatement(@l_2 String sql);

    void setForeignKeyConstraintsEnabled(boolean enable);

    @m_2
    List<Pair<String, String>> getAttachedDbs();

    /**
     * Companion of yieldIfContendedSafely that takes an extra sleepAfterYieldDelay argument.
     */
    boolean yieldIfContendedSafelyWithDelay(long sleepAfterYieldDelay);

    void setLocale(@l_2 Locale locale);

    boolean isReadOnly();

    long getMaximumSize();

    int update(@l_2 String table, int conflictAlgorithm, @l_2 ContentValues values,
               @m_2 String whereClause, @m_2 Object[] whereArgs);

    boolean inTransaction();

    void execSQLNoThrow(@l_2 String sql, @d.a("ArrayReturn") @m_2 Object[] bindArgs);

    boolean isWriteAheadLoggingEnabled();

    boolean needUpgrade(int newVersion);

    void beginTransactionNonExclusive();

    int getVersion();

    /**
     * Takes the same SqliteQuery input as query, plus a CancellationSignal argument.
     */
    @l_2
    Cursor queryWithSignal(@l_2 SqliteQuery query, @m_2 CancellationSignal cancellationSignal);

    /**
     * Three listener variants exist: this one, beginTransactionWithListener and the ReadOnly form.
     */
    void beginTransactionWithListenerNonExclusive(@l_2 SQLiteTransactionListener transactionListener);

    long insert(@l_2 String table, int conflictAlgorithm, @l_2 ContentValues values) throws SQLException;

    void beginTransactionWithListener(@l_2 SQLiteTransactionListener transactionListener);

    boolean isOpen();

    public void beginTransactionWithListenerReadOnly(@l_2 SQLiteTransactionListener transactionListener);

    void clearCompileCache();

    void setVersion(int version);

    long getLastInsertRowId();

    boolean isDatabaseCorrupt();

    boolean isDbLockedByCurrentThread();

    void execPragma(@l_2 String sql) throws SQLException;

    boolean yieldIfContendedSafely();

    boolean isDbLocked();

    void releaseDatabaseMemory();

    @m_2
    String getPath();

    void setTransactionSuccessful();

    boolean enableWriteAheadLogging();

    int delete(@l_2 String table, @m_2 String whereClause, @m_2 Object[] whereArgs);

    @l_2
    Cursor rawQueryWithArgs(@l_2 String sql, @l_2 Object[] bindArgs);

    void setPageSize(long numBytes);

}
