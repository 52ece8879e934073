/*
 * Implements the message queries on a Room database. An insert adapter binds eighteen columns
 * through two null-aware helpers, and both reads hand their statement to one private method that
 * maps each cursor row into a TTMessage. Dates pass through DateConverter as nullable Longs. The
 * status enum is stored by its constant name and restored with valueOf, so renaming a constant
 * makes rows saved under the old name fail to load. The shared method also releases every acquired
 * query.
 */
package com.evvotro.tellotalksdk.entities.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.entities.converters.DateConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and writes the messages table.
 */
public final class TTMessageDao_Impl implements TTMessageDao {
  private final RoomDatabase __db;

  /**
   * Its createQuery column list and bind indexes must match, so placeholder n receives column n.
   */
  private final EntityInsertionAdapter<TTMessage> __insertionAdapterOfTTMessage;

  /**
   * Used by both bind and query, so each date is read back through the same converter that wrote
   * it.
   */
  private final DateConverter __dateConverter = new DateConverter();

  public TTMessageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTTMessage = new EntityInsertionAdapter<TTMessage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE deletes a row that conflicts on a unique key before writing, which
        // lets updateMessage reuse this insert.
        return "INSERT OR REPLACE INTO `messages` (`messageId`,`message`,`msgType`,`msgStatus`,`msgDate`,`systemDate`,`contactId`,`conversationId`,`chatId`,`departmentid`,`caption`,`replyMsgId`,`msgURL`,`displayStatus`,`progress`,`edited`,`downloaded`,`transmissionCancelled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final TTMessage entity) {
        // Bound with no null check, so messageId must not be null when a message is inserted.
        statement.bindString(1, entity.getMessageId());
        bindText(statement, 2, entity.getMessage());
        bindText(statement, 3, entity.getMsgType());
        // Stores the enum's name as text, for example RECEIVED. A null status becomes NULL, and
        // query reads the name back with valueOf.
        bindText(statement, 4, entity.getMsgStatus() == null ? null : entity.getMsgStatus().name());
        // The converter's nullable Long goes through bindLong, so a null result is stored as NULL
        // instead of failing on unboxing.
        bindLong(statement, 5, __dateConverter.dateToTimeStamp(entity.getMsgDate()));
        bindLong(statement, 6, __dateConverter.dateToTimeStamp(entity.getSystemDate()));
        bindText(statement, 7, entity.getContactId());
        bindText(statement, 8, entity.getConversationId());
        bindText(statement, 9, entity.getChatId());
        bindText(statement, 10, entity.getDepartmentid());
        bindText(statement, 11, entity.getCaption());
        bindText(statement, 12, entity.getReplyMsgId());
        bindText(statement, 13, entity.getMsgURL());
        statement.bindLong(14, entity.getDisplayStatus());
        statement.bindLong(15, entity.getProgress());
        // Booleans are stored as 1 or 0; query treats any non-zero value as true.
        statement.bindLong(16, entity.isEdited() ? 1 : 0);
        statement.bindLong(17, entity.isDownloaded() ? 1 : 0);
        statement.bindLong(18, entity.isTransmissionCancelled() ? 1 : 0);
      }
    };
  }

  /**
   * bindString does not accept null, so a null value is written as SQL NULL.
   */
  private static void bindText(SupportSQLiteStatement statement, int index, String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  /**
   * Takes a boxed Long so that a null from the converter becomes NULL instead of throwing when
   * unboxed.
   */
  private static void bindLong(SupportSQLiteStatement statement, int index, Long value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindLong(index, value);
    }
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
  public void insertMessage(final TTMessage message) {
    // Fails fast when called from inside a coroutine-based transaction, where this blocking call
    // is not allowed.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTTMessage.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TTMessage> getMessagesForConversation(final String conversationId) {
    // SQLite sorts NULL msgDate values first in ascending order. Rows with equal dates come back
    // in no guaranteed order.
    final String _sql = "SELECT * FROM messages WHERE conversationId = ? ORDER BY msgDate ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL, which `=` never matches, so the result is an empty list.
    if (conversationId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, conversationId);
    }
    // query releases the statement, so it must not be used after this call.
    return query(_statement);
  }

  @Override
  public TTMessage getMessage(final String messageId) {
    final String _sql = "SELECT * FROM messages WHERE messageId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (messageId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, messageId);
    }
    // LIMIT 1 leaves zero or one element in the list; an empty list gives null.
    final List<TTMessage> _result = query(_statement);
    return _result.isEmpty() ? null : _result.get(0);
  }

  /**
   * Runs the statement, maps every row and releases the statement on every path, including
   * exceptions, so callers hand over ownership of it.
   */
  private List<TTMessage> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    // No cursor copy and no cancellation signal are used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, so SELECT * works whatever the column order is; a
      // missing column throws.
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfMsgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msgStatus");
      final int _cursorIndexOfMsgDate = CursorUtil.getColumnIndexOrThrow(_cursor, "msgDate");
      final int _cursorIndexOfSystemDate = CursorUtil.getColumnIndexOrThrow(_cursor, "systemDate");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfDepartmentid = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentid");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfReplyMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMsgId");
      final int _cursorIndexOfMsgURL = CursorUtil.getColumnIndexOrThrow(_cursor, "msgURL");
      final int _cursorIndexOfDisplayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "displayStatus");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
      final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
      final int _cursorIndexOfTransmissionCancelled = CursorUtil.getColumnIndexOrThrow(_cursor, "transmissionCancelled");
      // Sized to the row count so the list does not grow while it is filled; no rows gives an
      // empty list, never null.
      final List<TTMessage> _result = new ArrayList<>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one.
      while (_cursor.moveToNext()) {
        // Messages are built with the no-argument constructor and filled only through setters.
        final TTMessage _item = new TTMessage();
        _item.setMessageId(_cursor.getString(_cursorIndexOfMessageId));
        _item.setMessage(_cursor.isNull(_cursorIndexOfMessage) ? null : _cursor.getString(_cursorIndexOfMessage));
        _item.setMsgType(_cursor.isNull(_cursorIndexOfMsgType) ? null : _cursor.getString(_cursorIndexOfMsgType));
        // valueOf throws IllegalArgumentException when a stored name is not a MsgStatus constant.
        _item.setMsgStatus(_cursor.isNull(_cursorIndexOfMsgStatus) ? null : TTMessage.MsgStatus.valueOf(_cursor.getString(_cursorIndexOfMsgStatus)));
        // The null check comes first because getLong returns 0 for NULL; a NULL column hands null
        // to the converter instead.
        _item.setMsgDate(__dateConverter.fromTimeStamp(_cursor.isNull(_cursorIndexOfMsgDate) ? null : _cursor.getLong(_cursorIndexOfMsgDate)));
        _item.setSystemDate(__dateConverter.fromTimeStamp(_cursor.isNull(_cursorIndexOfSystemDate) ? null : _cursor.getLong(_cursorIndexOfSystemDate)));
        _item.setContactId(_cursor.isNull(_cursorIndexOfContactId) ? null : _cursor.getString(_cursorIndexOfContactId));
        _item.setConversationId(_cursor.isNull(_cursorIndexOfConversationId) ? null : _cursor.getString(_cursorIndexOfConversationId));
        _item.setChatId(_cursor.isNull(_cursorIndexOfChatId) ? null : _cursor.getString(_cursorIndexOfChatId));
        _item.setDepartmentid(_cursor.isNull(_cursorIndexOfDepartmentid) ? null : _cursor.getString(_cursorIndexOfDepartmentid));
        _item.setCaption(_cursor.isNull(_cursorIndexOfCaption) ? null : _cursor.getString(_cursorIndexOfCaption));
        _item.setReplyMsgId(_cursor.isNull(_cursorIndexOfReplyMsgId) ? null : _cursor.getString(_cursorIndexOfReplyMsgId));
        _item.setMsgURL(_cursor.isNull(_cursorIndexOfMsgURL) ? null : _cursor.getString(_cursorIndexOfMsgURL));
        // NULL in these integer columns reads as 0 through getInt.
        _item.setDisplayStatus(_cursor.getInt(_cursorIndexOfDisplayStatus));
        _item.setProgress(_cursor.getInt(_cursorIndexOfProgress));
        // Any non-zero stored value reads as true.
        _item.setEdited(_cursor.getInt(_cursorIndexOfEdited) != 0);
        _item.setDownloaded(_cursor.getInt(_cursorIndexOfDownloaded) != 0);
        _item.setTransmissionCancelled(_cursor.getInt(_cursorIndexOfTransmissionCancelled) != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs after a normal return and after any exception in the mapping.
      _cursor.close();
      _statement.release();
    }
  }
}
