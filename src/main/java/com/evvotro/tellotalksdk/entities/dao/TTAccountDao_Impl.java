/*
 * Carries out TTAccountDao against the database it is given. The constructor prepares an insert
 * adapter and a shared DELETE statement, and every call reuses them. Each write runs in its own
 * transaction, and getAccount turns the first row of a one-off query into a TTAccount. Nullable
 * text columns pass through bindNullable on the way in and through isNull checks on the way out,
 * while userName, the key, is bound and read directly.
 */
package com.evvotro.tellotalksdk.entities.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evvotro.tellotalksdk.entities.TTAccount;

import java.util.Collections;
import java.util.List;

/**
 * Reads and writes the accounts table.
 */
public final class TTAccountDao_Impl implements TTAccountDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TTAccount> __insertionAdapterOfTTAccount;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public TTAccountDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTTAccount = new EntityInsertionAdapter<TTAccount>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `accounts` (`userName`,`name`,`avatar`,`tokenId`,`accessToken`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final TTAccount entity) {
        // Inserting with a userName that already exists replaces the whole row. Fields left null
        // in the new account therefore become NULL rather than keeping their old values.
        statement.bindString(1, entity.getUserName());
        bindNullable(statement, 2, entity.getName());
        bindNullable(statement, 3, entity.getAvatar());
        bindNullable(statement, 4, entity.getTokenId());
        bindNullable(statement, 5, entity.getAccessToken());
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM accounts";
      }
    };
  }

  /**
   * bindString does not accept null, so a null value goes through bindNull; an account without an
   * avatar, for instance, stores NULL in column 3.
   */
  private static void bindNullable(final SupportSQLiteStatement statement, final int index, final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAccount(final TTAccount account) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTTAccount.insert(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to the shared holder even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    try {
      __db.beginTransaction();
      try {
        // The number of deleted rows is returned but not used; on an empty table the delete simply
        // removes nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  @Override
  public TTAccount getAccount() {
    final String _sql = "SELECT * FROM accounts LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenId");
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
      final TTAccount _result;
      // With no row this returns null. With several rows only the first one SQLite yields is
      // mapped, since the query has no ORDER BY.
      if (_cursor.moveToFirst()) {
        _result = new TTAccount(_cursor.getString(_cursorIndexOfUserName),
            _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName),
            _cursor.isNull(_cursorIndexOfAvatar) ? null : _cursor.getString(_cursorIndexOfAvatar),
            _cursor.isNull(_cursorIndexOfTokenId) ? null : _cursor.getString(_cursorIndexOfTokenId),
            _cursor.isNull(_cursorIndexOfAccessToken) ? null : _cursor.getString(_cursorIndexOfAccessToken));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
