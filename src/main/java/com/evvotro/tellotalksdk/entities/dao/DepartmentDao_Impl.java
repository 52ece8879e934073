/*
 * Stores and reads department records in the SQLite table `departments` through Room, implementing
 * DepartmentDao over the one RoomDatabase held in `__db`. The constructor builds three statement
 * adapters (insert-or-replace, delete by dptId, update by dptId) and a shared clear-table
 * statement, which the write methods later run. Each write runs inside its own transaction that is
 * marked successful only after the statement completes, so a failure rolls it back. Each read
 * acquires a RoomSQLiteQuery, runs it through DBUtil.query and maps cursor columns by name into
 * Department objects, and for the join also into TTConversation objects. The cursor is closed and
 * the query released in a finally block. The DateConverter field is used only by the join query,
 * to turn a stored long into a Date.
 */
package com.evvotro.tellotalksdk.entities.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evvotro.tellotalksdk.entities.Department;
import com.evvotro.tellotalksdk.entities.DepartmentConversations;
import com.evvotro.tellotalksdk.entities.TTConversation;
import com.evvotro.tellotalksdk.entities.converters.DateConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class DepartmentDao_Impl implements DepartmentDao {
  private final RoomDatabase __db;

  /**
   * Shared by insertDepartment and insertDepartments, so a single row and a list are bound by the
   * same six-column statement.
   */
  private final EntityInsertionAdapter<Department> __insertionAdapterOfDepartment;

  /**
   * Matches rows on dptId alone, so only that field of the Department passed in affects which row
   * is deleted.
   */
  private final EntityDeletionOrUpdateAdapter<Department> __deletionAdapterOfDepartment;

  /**
   * Writes all six columns of the row whose dptId equals the entity's dptId.
   */
  private final EntityDeletionOrUpdateAdapter<Department> __updateAdapterOfDepartment;

  /**
   * Room hands out a reusable compiled statement through acquire(), and it must go back through
   * release(). clearTable does both.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  /**
   * Converts the conversation's stored `created` long into a Date while the join query is mapped.
   */
  private final DateConverter __dateConverter = new DateConverter();

  public DepartmentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDepartment = new EntityInsertionAdapter<Department>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, a new row that breaks a uniqueness constraint makes SQLite delete the
        // old row and insert this one instead of failing. The six placeholders are filled in this
        // column order by bind() below.
        return "INSERT OR REPLACE INTO `departments` (`dptId`,`dptName`,`dptType`,`dptImage`,`deptTag`,`name_u`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Department entity) {
        // Each nullable string is bound as SQL NULL explicitly, because Android's bindString does
        // not accept a null value.
        if (entity.getDptId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDptId());
        }
        if (entity.getDptName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDptName());
        }
        if (entity.getDptType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDptType());
        }
        if (entity.getDptImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDptImage());
        }
        if (entity.getDeptTag() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDeptTag());
        }
        if (entity.getName_u() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getName_u());
        }
      }
    };
    this.__deletionAdapterOfDepartment = new EntityDeletionOrUpdateAdapter<Department>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // If dptId is null, NULL is bound, and `dptId = NULL` is never true in SQL, so no row is
        // deleted.
        return "DELETE FROM `departments` WHERE `dptId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Department entity) {
        if (entity.getDptId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDptId());
        }
      }
    };
    this.__updateAdapterOfDepartment = new EntityDeletionOrUpdateAdapter<Department>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and undo its changes.
        // Placeholder 1 and placeholder 7 both receive the entity's dptId, so this update cannot
        // change a row's key, only its other columns.
        return "UPDATE OR ABORT `departments` SET `dptId` = ?,`dptName` = ?,`dptType` = ?,`dptImage` = ?,`deptTag` = ?,`name_u` = ? WHERE `dptId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Department entity) {
        if (entity.getDptId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDptId());
        }
        if (entity.getDptName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDptName());
        }
        if (entity.getDptType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDptType());
        }
        if (entity.getDptImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDptImage());
        }
        if (entity.getDeptTag() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDeptTag());
        }
        if (entity.getName_u() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getName_u());
        }
        // Placeholder 7 is the WHERE key. A null dptId matches nothing, so the update changes no
        // row.
        if (entity.getDptId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDptId());
        }
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE clause, so every department row is removed.
        final String _query = "DELETE FROM departments";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertDepartment(final Department department) {
    // Room check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls the insert back.
      __insertionAdapterOfDepartment.insert(department);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDepartments(final List<Department> departments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction. For example, if the third of three
      // departments fails, the first two are rolled back as well, so the list is stored entirely
      // or not at all.
      __insertionAdapterOfDepartment.insert(departments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDepartments(final Department department) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() returns the number of rows deleted, and that count is dropped here. Deleting a
      // dptId that is not in the table is a silent no-op.
      __deletionAdapterOfDepartment.handle(department);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDepartment(final Department department) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updating a department whose dptId is not stored changes no row. Unlike the insert adapter,
      // it does not add one.
      __updateAdapterOfDepartment.handle(department);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in the outer finally
    // block, so it goes back to the shared slot even if beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    try {
      __db.beginTransaction();
      try {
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
  public Department getdepartByID(final String contactJid) {
    // LIMIT 1 means at most one row is mapped. The argument is compared with dptId.
    final String _sql = "SELECT * FROM departments WHERE dptId = ?  LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL, which equals no dptId, so the method then returns null.
    if (contactJid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactJid);
    }
    __db.assertNotSuspendingTransaction();
    // The blocking query runs on the calling thread with no cancellation signal (null).
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the mapping does not depend on the column order of
      // SELECT *. A missing column throws instead of reading the wrong one.
      final int _cursorIndexOfDptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dptId");
      final int _cursorIndexOfDptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dptName");
      final int _cursorIndexOfDptType = CursorUtil.getColumnIndexOrThrow(_cursor, "dptType");
      final int _cursorIndexOfDptImage = CursorUtil.getColumnIndexOrThrow(_cursor, "dptImage");
      final int _cursorIndexOfDeptTag = CursorUtil.getColumnIndexOrThrow(_cursor, "deptTag");
      final int _cursorIndexOfNameU = CursorUtil.getColumnIndexOrThrow(_cursor, "name_u");
      final Department _result;
      // moveToFirst() is false on an empty result, which makes the method return null rather than
      // an empty Department.
      if (_cursor.moveToFirst()) {
        _result = new Department();
        final String _tmpDptId;
        // Checking isNull keeps an SQL NULL as a Java null in the entity instead of passing it
        // through getString.
        if (_cursor.isNull(_cursorIndexOfDptId)) {
          _tmpDptId = null;
        } else {
          _tmpDptId = _cursor.getString(_cursorIndexOfDptId);
        }
        _result.setDptId(_tmpDptId);
        final String _tmpDptName;
        if (_cursor.isNull(_cursorIndexOfDptName)) {
          _tmpDptName = null;
        } else {
          _tmpDptName = _cursor.getString(_cursorIndexOfDptName);
        }
        _result.setDptName(_tmpDptName);
        final String _tmpDptType;
        if (_cursor.isNull(_cursorIndexOfDptType)) {
          _tmpDptType = null;
        } else {
          _tmpDptType = _cursor.getString(_cursorIndexOfDptType);
        }
        _result.setDptType(_tmpDptType);
        final String _tmpDptImage;
        if (_cursor.isNull(_cursorIndexOfDptImage)) {
          _tmpDptImage = null;
        } else {
          _tmpDptImage = _cursor.getString(_cursorIndexOfDptImage);
        }
        _result.setDptImage(_tmpDptImage);
        final String _tmpDeptTag;
        if (_cursor.isNull(_cursorIndexOfDeptTag)) {
          _tmpDeptTag = null;
        } else {
          _tmpDeptTag = _cursor.getString(_cursorIndexOfDeptTag);
        }
        _result.setDeptTag(_tmpDeptTag);
        final String _tmpName_u;
        if (_cursor.isNull(_cursorIndexOfNameU)) {
          _tmpName_u = null;
        } else {
          _tmpName_u = _cursor.getString(_cursorIndexOfNameU);
        }
        _result.setName_u(_tmpName_u);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs whether mapping succeeds or throws. The cursor is closed first, and then the query
      // object goes back to Room's shared pool, so it must not be used after this.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Department getDepartment() {
    // With no WHERE and no ORDER BY, SQLite does not define which department is returned. The
    // method returns null when the table is empty.
    final String _sql = "SELECT * FROM departments LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dptId");
      final int _cursorIndexOfDptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dptName");
      final int _cursorIndexOfDptType = CursorUtil.getColumnIndexOrThrow(_cursor, "dptType");
      final int _cursorIndexOfDptImage = CursorUtil.getColumnIndexOrThrow(_cursor, "dptImage");
      final int _cursorIndexOfDeptTag = CursorUtil.getColumnIndexOrThrow(_cursor, "deptTag");
      final int _cursorIndexOfNameU = CursorUtil.getColumnIndexOrThrow(_cursor, "name_u");
      final Department _result;
      if (_cursor.moveToFirst()) {
        _result = new Department();
        final String _tmpDptId;
        if (_cursor.isNull(_cursorIndexOfDptId)) {
          _tmpDptId = null;
        } else {
          _tmpDptId = _cursor.getString(_cursorIndexOfDptId);
        }
        _result.setDptId(_tmpDptId);
        final String _tmpDptName;
        if (_cursor.isNull(_cursorIndexOfDptName)) {
          _tmpDptName = null;
        } else {
          _tmpDptName = _cursor.getString(_cursorIndexOfDptName);
        }
        _result.setDptName(_tmpDptName);
        final String _tmpDptType;
        if (_cursor.isNull(_cursorIndexOfDptType)) {
          _tmpDptType = null;
        } else {
          _tmpDptType = _cursor.getString(_cursorIndexOfDptType);
        }
        _result.setDptType(_tmpDptType);
        final String _tmpDptImage;
        if (_cursor.isNull(_cursorIndexOfDptImage)) {
          _tmpDptImage = null;
        } else {
          _tmpDptImage = _cursor.getString(_cursorIndexOfDptImage);
        }
        _result.setDptImage(_tmpDptImage);
        final String _tmpDeptTag;
        if (_cursor.isNull(_cursorIndexOfDeptTag)) {
          _tmpDeptTag = null;
        } else {
          _tmpDeptTag = _cursor.getString(_cursorIndexOfDeptTag);
        }
        _result.setDeptTag(_tmpDeptTag);
        final String _tmpName_u;
        if (_cursor.isNull(_cursorIndexOfNameU)) {
          _tmpName_u = null;
        } else {
          _tmpName_u = _cursor.getString(_cursorIndexOfNameU);
        }
        _result.setName_u(_tmpName_u);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Department[] getAllDepartment() {
    // Rows come back sorted ascending by dptId, so the array order follows that column.
    final String _sql = "SELECT * FROM departments ORDER BY  dptId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dptId");
      final int _cursorIndexOfDptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dptName");
      final int _cursorIndexOfDptType = CursorUtil.getColumnIndexOrThrow(_cursor, "dptType");
      final int _cursorIndexOfDptImage = CursorUtil.getColumnIndexOrThrow(_cursor, "dptImage");
      final int _cursorIndexOfDeptTag = CursorUtil.getColumnIndexOrThrow(_cursor, "deptTag");
      final int _cursorIndexOfNameU = CursorUtil.getColumnIndexOrThrow(_cursor, "name_u");
      // The array is sized from getCount() before iteration. An empty table gives a zero-length
      // array, not null.
      final Department[] _result = new Department[_cursor.getCount()];
      int _index = 0;
      // moveToNext() starts from before the first row, so the first call lands on row one. _index
      // tracks the next free array slot.
      while (_cursor.moveToNext()) {
        final Department _item;
        _item = new Department();
        final String _tmpDptId;
        if (_cursor.isNull(_cursorIndexOfDptId)) {
          _tmpDptId = null;
        } else {
          _tmpDptId = _cursor.getString(_cursorIndexOfDptId);
        }
        _item.setDptId(_tmpDptId);
        final String _tmpDptName;
        if (_cursor.isNull(_cursorIndexOfDptName)) {
          _tmpDptName = null;
        } else {
          _tmpDptName = _cursor.getString(_cursorIndexOfDptName);
        }
        _item.setDptName(_tmpDptName);
        final String _tmpDptType;
        if (_cursor.isNull(_cursorIndexOfDptType)) {
          _tmpDptType = null;
        } else {
          _tmpDptType = _cursor.getString(_cursorIndexOfDptType);
        }
        _item.setDptType(_tmpDptType);
        final String _tmpDptImage;
        if (_cursor.isNull(_cursorIndexOfDptImage)) {
          _tmpDptImage = null;
        } else {
          _tmpDptImage = _cursor.getString(_cursorIndexOfDptImage);
        }
        _item.setDptImage(_tmpDptImage);
        final String _tmpDeptTag;
        if (_cursor.isNull(_cursorIndexOfDeptTag)) {
          _tmpDeptTag = null;
        } else {
          _tmpDeptTag = _cursor.getString(_cursorIndexOfDeptTag);
        }
        _item.setDeptTag(_tmpDeptTag);
        final String _tmpName_u;
        if (_cursor.isNull(_cursorIndexOfNameU)) {
          _tmpName_u = null;
        } else {
          _tmpName_u = _cursor.getString(_cursorIndexOfNameU);
        }
        _item.setName_u(_tmpName_u);
        // Each mapped Department fills the next slot, so after the loop the array is full and in
        // cursor order.
        _result[_index] = _item;
        _index++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DepartmentConversations> getDepartmentConversation() {
    // The LEFT JOIN keeps every department even when no conversation has a contactJid equal to its
    // dptId, and that row's conversation columns are all NULL. A department that matches two
    // conversations appears twice.
    final String _sql = "SELECT departments.*, conversation.* FROM departments LEFT JOIN conversation ON departments.dptId = conversation.contactJid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dptId");
      final int _cursorIndexOfDptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dptName");
      final int _cursorIndexOfDptType = CursorUtil.getColumnIndexOrThrow(_cursor, "dptType");
      final int _cursorIndexOfDptImage = CursorUtil.getColumnIndexOrThrow(_cursor, "dptImage");
      final int _cursorIndexOfDeptTag = CursorUtil.getColumnIndexOrThrow(_cursor, "deptTag");
      final int _cursorIndexOfNameU = CursorUtil.getColumnIndexOrThrow(_cursor, "name_u");
      // The conversation columns are resolved by name from the joined result, alongside the six
      // department columns above.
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
      // The list is pre-sized to the row count. Rows are added in cursor order, which the SQL does
      // not fix because it has no ORDER BY.
      final List<DepartmentConversations> _result = new ArrayList<DepartmentConversations>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DepartmentConversations _item;
        final Department _tmpDepartment;
        // A Department is built only if at least one of its six columns is non-null. A row with
        // all six NULL gives a null department in the pair.
        if ((_cursor.isNull(_cursorIndexOfDptId) && _cursor.isNull(_cursorIndexOfDptName) && _cursor.isNull(_cursorIndexOfDptType) && _cursor.isNull(_cursorIndexOfDptImage) && _cursor.isNull(_cursorIndexOfDeptTag) && _cursor.isNull(_cursorIndexOfNameU))) {
          _tmpDepartment = null;
        } else {
          _tmpDepartment = new Department();
          final String _tmpDptId;
          if (_cursor.isNull(_cursorIndexOfDptId)) {
            _tmpDptId = null;
          } else {
            _tmpDptId = _cursor.getString(_cursorIndexOfDptId);
          }
          _tmpDepartment.setDptId(_tmpDptId);
          final String _tmpDptName;
          if (_cursor.isNull(_cursorIndexOfDptName)) {
            _tmpDptName = null;
          } else {
            _tmpDptName = _cursor.getString(_cursorIndexOfDptName);
          }
          _tmpDepartment.setDptName(_tmpDptName);
          final String _tmpDptType;
          if (_cursor.isNull(_cursorIndexOfDptType)) {
            _tmpDptType = null;
          } else {
            _tmpDptType = _cursor.getString(_cursorIndexOfDptType);
          }
          _tmpDepartment.setDptType(_tmpDptType);
          final String _tmpDptImage;
          if (_cursor.isNull(_cursorIndexOfDptImage)) {
            _tmpDptImage = null;
          } else {
            _tmpDptImage = _cursor.getString(_cursorIndexOfDptImage);
          }
          _tmpDepartment.setDptImage(_tmpDptImage);
          final String _tmpDeptTag;
          if (_cursor.isNull(_cursorIndexOfDeptTag)) {
            _tmpDeptTag = null;
          } else {
            _tmpDeptTag = _cursor.getString(_cursorIndexOfDeptTag);
          }
          _tmpDepartment.setDeptTag(_tmpDeptTag);
          final String _tmpName_u;
          if (_cursor.isNull(_cursorIndexOfNameU)) {
            _tmpName_u = null;
          } else {
            _tmpName_u = _cursor.getString(_cursorIndexOfNameU);
          }
          _tmpDepartment.setName_u(_tmpName_u);
        }
        final TTConversation _tmpConversation;
        // The conversation is left null only when all twelve of its columns are NULL, which is
        // exactly what an unmatched LEFT JOIN row produces. For example, a department with no
        // conversation gives a pair with a null conversation.
        if ((_cursor.isNull(_cursorIndexOfContactJid) && _cursor.isNull(_cursorIndexOfConversationName) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfCreated) && _cursor.isNull(_cursorIndexOfMode) && _cursor.isNull(_cursorIndexOfIsCe) && _cursor.isNull(_cursorIndexOfAttributes) && _cursor.isNull(_cursorIndexOfLastMessageId) && _cursor.isNull(_cursorIndexOfUnreadCount) && _cursor.isNull(_cursorIndexOfOrderFlag) && _cursor.isNull(_cursorIndexOfRole) && _cursor.isNull(_cursorIndexOfHasMessage))) {
          _tmpConversation = null;
        } else {
          final String _tmpContactJid;
          if (_cursor.isNull(_cursorIndexOfContactJid)) {
            _tmpContactJid = null;
          } else {
            _tmpContactJid = _cursor.getString(_cursorIndexOfContactJid);
          }
          final String _tmpConversationName;
          if (_cursor.isNull(_cursorIndexOfConversationName)) {
            _tmpConversationName = null;
          } else {
            _tmpConversationName = _cursor.getString(_cursorIndexOfConversationName);
          }
          final int _tmpStatus;
          // status, mode, unreadCount, orderFlag and role are int primitives, so they are read
          // with getInt and no null branch.
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
          final Long _tmpCreated;
          if (_cursor.isNull(_cursorIndexOfCreated)) {
            _tmpCreated = null;
          } else {
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
          }
          // The possibly-null Long is handed to DateConverter, which decides the resulting Date.
          final Date _tmpCreated_1 = __dateConverter.fromTimeStamp(_tmpCreated);
          final int _tmpMode;
          _tmpMode = _cursor.getInt(_cursorIndexOfMode);
          final boolean _tmpIsCe;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsCe);
          // isCe is stored as an integer. Any nonzero value, such as 1, reads as true, and 0 reads
          // as false.
          _tmpIsCe = _tmp != 0;
          final String _tmpAttributes;
          if (_cursor.isNull(_cursorIndexOfAttributes)) {
            _tmpAttributes = null;
          } else {
            _tmpAttributes = _cursor.getString(_cursorIndexOfAttributes);
          }
          // The constructor takes the conversation name before the contactJid, unlike the column
          // order. The other five fields are applied with setters afterwards.
          _tmpConversation = new TTConversation(_tmpConversationName,_tmpContactJid,_tmpStatus,_tmpCreated_1,_tmpMode,_tmpIsCe,_tmpAttributes);
          final String _tmpLastMessageId;
          if (_cursor.isNull(_cursorIndexOfLastMessageId)) {
            _tmpLastMessageId = null;
          } else {
            _tmpLastMessageId = _cursor.getString(_cursorIndexOfLastMessageId);
          }
          _tmpConversation.setLastMessageId(_tmpLastMessageId);
          final int _tmpUnreadCount;
          _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
          _tmpConversation.setUnreadCount(_tmpUnreadCount);
          final int _tmpOrderFlag;
          _tmpOrderFlag = _cursor.getInt(_cursorIndexOfOrderFlag);
          _tmpConversation.setOrderFlag(_tmpOrderFlag);
          final int _tmpRole;
          _tmpRole = _cursor.getInt(_cursorIndexOfRole);
          _tmpConversation.setRole(_tmpRole);
          final boolean _tmpHasMessage;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfHasMessage);
          // hasMessage uses the same rule as isCe: nonzero means true.
          _tmpHasMessage = _tmp_1 != 0;
          _tmpConversation.setHasMessage(_tmpHasMessage);
        }
        // Each joined row yields one pair, and either side of the pair may be null as described
        // above.
        _item = new DepartmentConversations();
        _item.setDepartment(_tmpDepartment);
        _item.setConversation(_tmpConversation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
