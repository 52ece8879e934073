/*
 * Implements the conversation queries on a Room database with statements prepared once per
 * instance. The constructor builds an insert adapter that binds twelve columns and a shared DELETE
 * statement. Each write runs inside a transaction, and each read uses a pooled query. Every method
 * releases what it acquired in a finally block. The DateConverter turns the created date into a
 * nullable Long on write and back into a Date on read, so the bind order and the column reads must
 * stay in step with the table.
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

import com.evvotro.tellotalksdk.entities.TTConversation;
import com.evvotro.tellotalksdk.entities.converters.DateConverter;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Reads and writes the conversation table.
 */
public final class TTConversationDao_Impl implements TTConversationDao {
  private final RoomDatabase __db;

  /**
   * Reused by every insert: the column list in createQuery and the indexes in bind must match, so
   * placeholder n receives column n.
   */
  private final EntityInsertionAdapter<TTConversation> __insertionAdapterOfTTConversation;

  /**
   * A single DELETE statement shared by clearTable calls; each acquire must be paired with a
   * release so a later call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  /**
   * Used by both bind and getConversationForJid, so a Date is read back through the same converter
   * that wrote it.
   */
  private final DateConverter __dateConverter = new DateConverter();

  public TTConversationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTTConversation = new EntityInsertionAdapter<TTConversation>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE matches the interface's REPLACE strategy: a row that conflicts on a
        // unique key is deleted and the new one written, so inserting a stored conversation acts
        // as an update.
        return "INSERT OR REPLACE INTO `conversation` (`contactJid`,`conversationName`,`status`,`created`,`mode`,`isCe`,`attributes`,`lastMessageId`,`unreadCount`,`orderFlag`,`role`,`hasMessage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final TTConversation entity) {
        // Bound with no null check, so the entity's contactJid must not be null when it is
        // inserted.
        statement.bindString(1, entity.getContactJid());
        // bindString does not accept null, so a missing name is written as SQL NULL.
        if (entity.getConversationName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getConversationName());
        }
        statement.bindLong(3, entity.getStatus());
        // When the converter yields null, column 4 is stored as NULL rather than a number.
        final Long _tmp = __dateConverter.dateToTimeStamp(entity.getCreated());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        statement.bindLong(5, entity.getMode());
        // Booleans are stored as 1 or 0; getConversationForJid reads any non-zero value back as
        // true.
        statement.bindLong(6, entity.isCe() ? 1 : 0);
        if (entity.getAttributes() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAttributes());
        }
        if (entity.getLastMessageId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLastMessageId());
        }
        // The int counters are widened to long for binding.
        statement.bindLong(9, entity.getUnreadCount());
        statement.bindLong(10, entity.getOrderFlag());
        statement.bindLong(11, entity.getRole());
        statement.bindLong(12, entity.isHasMessage() ? 1 : 0);
      }
    };
    // Acquired and released in clearTable, so one compiled DELETE serves every call.
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM conversation";
      }
    };
  }

  /**
   * Empty: the database needs to supply no converter, because this class creates its own
   * DateConverter.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertConversation(final TTConversation conversation) {
    // Fails fast when called from inside a coroutine-based transaction, where this blocking call
    // is not allowed.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the insert atomic: if insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTTConversation.insert(conversation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction, so the outer finally still releases it if
    // beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row; the returned row count is ignored.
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
  public TTConversation getConversationForJid(final String contactJid) {
    final String _sql = "SELECT * FROM conversation WHERE contactJid = ? LIMIT 1";
    // Takes a pooled query with one argument slot; the finally block below returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null jid binds NULL, and `contactJid = NULL` matches no row in SQL, so the method then
    // returns null.
    if (contactJid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, contactJid);
    }
    __db.assertNotSuspendingTransaction();
    // No cursor copy and no cancellation signal are used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, so SELECT * works whatever the column order is; a
      // missing column throws.
      final int _cursorIndexOfContactJid = CursorUtil.getColumnIndexOrThrow(_cursor, "contactJid");
      final int _cursorIndexOfConversationName = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfIsCe = CursorUtil.getColumnIndexOrThrow(_cursor, "isCe");
      final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
      final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageId");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfOrderFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "orderFlag");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfHasMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMessage");
      final TTConversation _result;
      // LIMIT 1 gives at most one row, so an empty cursor yields a null result.
      if (_cursor.moveToFirst()) {
        final Long _tmpCreated = _cursor.isNull(_cursorIndexOfCreated) ? null : _cursor.getLong(_cursorIndexOfCreated);
        final Date _tmpCreated_1 = __dateConverter.fromTimeStamp(_tmpCreated);
        // The constructor takes the name before the jid, the reverse of the table's column order.
        // The five columns it does not take are set right after through setters.
        _result = new TTConversation(
            _cursor.isNull(_cursorIndexOfConversationName) ? null : _cursor.getString(_cursorIndexOfConversationName),
            _cursor.getString(_cursorIndexOfContactJid), _cursor.getInt(_cursorIndexOfStatus), _tmpCreated_1,
            _cursor.getInt(_cursorIndexOfMode), _cursor.getInt(_cursorIndexOfIsCe) != 0,
            _cursor.isNull(_cursorIndexOfAttributes) ? null : _cursor.getString(_cursorIndexOfAttributes));
        _result.setLastMessageId(_cursor.isNull(_cursorIndexOfLastMessageId) ? null : _cursor.getString(_cursorIndexOfLastMessageId));
        _result.setUnreadCount(_cursor.getInt(_cursorIndexOfUnreadCount));
        _result.setOrderFlag(_cursor.getInt(_cursorIndexOfOrderFlag));
        _result.setRole(_cursor.getInt(_cursorIndexOfRole));
        _result.setHasMessage(_cursor.getInt(_cursorIndexOfHasMessage) != 0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on the normal return, on the null result and on any exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getUnreadCount() {
    final String _sql = "SELECT COALESCE(SUM(unreadCount), 0) FROM conversation";
    // The query has no arguments, so no values are bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The aggregate returns one row. For example, rows with unreadCount 2 and 3 give 5, and an
      // empty table gives 0 through COALESCE. The 0 fallback only covers a cursor with no row.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
