/*
 * Carries out PreferenceDao against the database it is given. The constructor prepares one adapter
 * each for insert, delete and update. Each write method reuses its adapter inside a transaction
 * that commits only if the statement completes. getValue runs a one-off query and turns the first
 * row into a Preference. Every method first asserts that it is not running inside a suspending
 * transaction.
 */
package com.evvotro.tellotalksdk.entities.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evvotro.tellotalksdk.entities.Preference;

import java.util.Collections;
import java.util.List;

/**
 * Reads and writes the preferences table, one row per key.
 */
public final class PreferenceDao_Impl implements PreferenceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Preference> __insertionAdapterOfPreference;

  private final EntityDeletionOrUpdateAdapter<Preference> __deletionAdapterOfPreference;

  private final EntityDeletionOrUpdateAdapter<Preference> __updateAdapterOfPreference;

  public PreferenceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPreference = new EntityInsertionAdapter<Preference>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `preferences` (`key`,`value`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Preference entity) {
        // The key is the NOT NULL primary key and is bound as it is, while a null value is bound
        // as SQL NULL. Inserting ("k", "a") and then ("k", "b") leaves one row holding "b".
        statement.bindString(1, entity.getKey());
        if (entity.getValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getValue());
        }
      }
    };
    this.__deletionAdapterOfPreference = new EntityDeletionOrUpdateAdapter<Preference>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `preferences` WHERE `key` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Preference entity) {
        statement.bindString(1, entity.getKey());
      }
    };
    this.__updateAdapterOfPreference = new EntityDeletionOrUpdateAdapter<Preference>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The key is bound both as the new key and in the WHERE clause, so it never changes. If no
        // row has that key, the update changes nothing and raises no error.
        return "UPDATE OR ABORT `preferences` SET `key` = ?,`value` = ? WHERE `key` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Preference entity) {
        statement.bindString(1, entity.getKey());
        if (entity.getValue() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getValue());
        }
        statement.bindString(3, entity.getKey());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * setTransactionSuccessful runs only after the insert returns, so an exception skips it and
   * endTransaction in finally rolls the write back.
   */
  @Override
  public void insertValue(final Preference preference) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPreference.insert(preference);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateValue(final Preference preference) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows changed, but the count is dropped, so updating or deleting a
      // missing key passes silently.
      __updateAdapterOfPreference.handle(preference);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteValue(final Preference preference) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPreference.handle(preference);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Preference getValue(final String key) {
    final String _sql = "SELECT * FROM preferences WHERE `key` = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null key binds NULL, and key = NULL matches no row in SQL, so getValue(null) returns null.
    if (key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final Preference _result;
      // An empty result leaves _result null. The key column is read without an isNull check
      // because it is NOT NULL, while value may be null.
      if (_cursor.moveToFirst()) {
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _result = new Preference(_cursor.getString(_cursorIndexOfKey), _tmpValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees both even if reading
      // throws; release hands the query object back to Room's shared pool.
      _cursor.close();
      _statement.release();
    }
  }
}
