/*
 * Implements TelloDatabase for Room: it creates, drops, checks and clears the five tables and
 * hands out one DAO for each. createAllTables issues the CREATE statements and records the
 * identity hash in room_master_table. onValidateSchema compares each table on disk with the
 * columns it expects. onOpen starts the invalidation tracker, which watches the same five table
 * names so observers learn of writes. The table list appears in each of these places and in
 * clearAllTables, so a table added to one must be added to all. Each DAO is created with this
 * database on first request and reused afterwards.
 */
package com.evvotro.tellotalksdk.entities

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.evvotro.tellotalksdk.entities.dao.DepartmentDao
import com.evvotro.tellotalksdk.entities.dao.DepartmentDao_Impl
import com.evvotro.tellotalksdk.entities.dao.PreferenceDao
import com.evvotro.tellotalksdk.entities.dao.PreferenceDao_Impl
import com.evvotro.tellotalksdk.entities.dao.TTAccountDao
import com.evvotro.tellotalksdk.entities.dao.TTAccountDao_Impl
import com.evvotro.tellotalksdk.entities.dao.TTConversationDao
import com.evvotro.tellotalksdk.entities.dao.TTConversationDao_Impl
import com.evvotro.tellotalksdk.entities.dao.TTMessageDao
import com.evvotro.tellotalksdk.entities.dao.TTMessageDao_Impl
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class TelloDatabase_Impl : TelloDatabase() {
  /**
   * lazy uses Kotlin's default synchronized mode, so two threads asking for a DAO at once still
   * get the same single instance.
   */
  private val _preferenceDao: Lazy<PreferenceDao> = lazy {
    PreferenceDao_Impl(this)
  }

  private val _tTAccountDao: Lazy<TTAccountDao> = lazy {
    TTAccountDao_Impl(this)
  }

  private val _departmentDao: Lazy<DepartmentDao> = lazy {
    DepartmentDao_Impl(this)
  }

  private val _tTConversationDao: Lazy<TTConversationDao> = lazy {
    TTConversationDao_Impl(this)
  }

  private val _tTMessageDao: Lazy<TTMessageDao> = lazy {
    TTMessageDao_Impl(this)
  }

  override fun createOpenDelegate(): RoomOpenDelegate {
    // The version 1 must equal the @Database version. The first hash is the one stored in
    // room_master_table below, and Room compares the stored hash with it on open to catch a schema
    // that changed without a version bump.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "8a7c86f9ade0293f018378e67e60b540", "6a1fe2d8b5b4140efd51087707b2afad") {
      // IF NOT EXISTS lets these statements run on a file that already holds some of the tables.
      // Column types follow the entities: Java primitives become NOT NULL INTEGER, with booleans
      // as 0 or 1; strings and enums become TEXT; Dates become INTEGER through DateConverter. Each
      // table has one text primary key.
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `preferences` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `accounts` (`userName` TEXT NOT NULL, `name` TEXT, `avatar` TEXT, `tokenId` TEXT, `accessToken` TEXT, PRIMARY KEY(`userName`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `departments` (`dptId` TEXT NOT NULL, `dptName` TEXT, `dptType` TEXT, `dptImage` TEXT, `deptTag` TEXT, `name_u` TEXT, PRIMARY KEY(`dptId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `conversation` (`contactJid` TEXT NOT NULL, `conversationName` TEXT, `status` INTEGER NOT NULL, `created` INTEGER, `mode` INTEGER NOT NULL, `isCe` INTEGER NOT NULL, `attributes` TEXT, `lastMessageId` TEXT, `unreadCount` INTEGER NOT NULL, `orderFlag` INTEGER NOT NULL, `role` INTEGER NOT NULL, `hasMessage` INTEGER NOT NULL, PRIMARY KEY(`contactJid`))")
        // The columns mirror TTMessage's stored fields in declaration order, and its @Ignore
        // fields, such as replyMessage and transferable, have no column. A new stored field has to
        // appear both here and in the validation list below, or the check fails.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`messageId` TEXT NOT NULL, `message` TEXT, `msgType` TEXT, `msgStatus` TEXT, `msgDate` INTEGER, `systemDate` INTEGER, `contactId` TEXT, `conversationId` TEXT, `chatId` TEXT, `departmentid` TEXT, `caption` TEXT, `replyMsgId` TEXT, `msgURL` TEXT, `displayStatus` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `edited` INTEGER NOT NULL, `downloaded` INTEGER NOT NULL, `transmissionCancelled` INTEGER NOT NULL, PRIMARY KEY(`messageId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed id keeps exactly one row, so running this again overwrites
        // the hash rather than adding a second row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8a7c86f9ade0293f018378e67e60b540')")
      }

      // Drops only the five entity tables. room_master_table stays, and its row is overwritten
      // when createAllTables runs again.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `preferences`")
        connection.execSQL("DROP TABLE IF EXISTS `accounts`")
        connection.execSQL("DROP TABLE IF EXISTS `departments`")
        connection.execSQL("DROP TABLE IF EXISTS `conversation`")
        connection.execSQL("DROP TABLE IF EXISTS `messages`")
      }

      // Nothing is seeded after creation, so every table starts empty.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Attaches the invalidation tracker to the newly opened connection; without this, writes to
      // the five tables would not reach observers.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Each expected table (columns as name, type, not-null, primary-key position) is compared
      // with the one on disk; the first mismatch fails with both descriptions.
      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        // Every table has a single key column at position 1 and all other columns at 0. No column
        // expects a default value, and the not-null flags match the NOT NULL clauses of
        // createAllTables.
        val _tables: List<Pair<String, List<TableInfo.Column>>> = listOf(
            "preferences" to listOf(
                TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
                TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)),
            "accounts" to listOf(
                TableInfo.Column("userName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
                TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                TableInfo.Column("tokenId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                TableInfo.Column("accessToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)),
            "departments" to listOf(
                TableInfo.Column("dptId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
                TableInfo.Column("dptName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                TableInfo.Column("dptType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                TableInfo.Column("dptImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                TableInfo.Column("deptTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                TableInfo.Column("name_u", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)),
            "conversation" to listOf(
                TableInfo.Column("contactJid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
                TableInfo.Column("conversationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                TableInfo.Column("mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                TableInfo.Column("isCe", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                TableInfo.Column("attributes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                TableInfo.Column("lastMessageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                TableInfo.Column("unreadCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                TableInfo.Column("orderFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                TableInfo.Column("role", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                TableInfo.Column("hasMessage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)),
            "messages" to listOf(
                TableInfo.Column("messageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
                TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                TableInfo.Column("msgType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                TableInfo.Column("msgStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                TableInfo.Column("msgDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                TableInfo.Column("systemDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                TableInfo.Column("contactId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                TableInfo.Column("conversationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                TableInfo.Column("chatId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                TableInfo.Column("departmentid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                TableInfo.Column("replyMsgId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                TableInfo.Column("msgURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                TableInfo.Column("displayStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                TableInfo.Column("edited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                TableInfo.Column("downloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                TableInfo.Column("transmissionCancelled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)))
        for ((_tableName, _columns) in _tables) {
          // Columns are keyed by name, so their order on disk does not matter. Foreign keys and
          // indices are expected to be empty sets, so an extra index on an existing table also
          // counts as a mismatch.
          val _info = TableInfo(_tableName, _columns.associateBy { it.name },
              mutableSetOf<TableInfo.ForeignKey>(), mutableSetOf<TableInfo.Index>())
          val _existing: TableInfo = read(connection, _tableName)
          // Checking stops at the first differing table in list order. For example, a messages
          // table lacking transmissionCancelled fails with text beginning "messages." even if
          // every earlier table matched.
          if (!_info.equals(_existing)) {
            return RoomOpenDelegate.ValidationResult(false,
                "$_tableName.\n Expected:\n$_info\n Found:\n$_existing")
          }
        }
        // Reached only when all five tables match.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun clearAllTables() {
    // Deletes all rows but keeps the tables. The false says no table has foreign keys, which
    // matches the empty foreign-key sets in the validation list.
    super.performClear(false, "preferences", "accounts", "departments", "conversation", "messages")
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // No shadow tables and no views are declared, so each write is reported under its own table
    // name. A table left out of the names below would never notify observers.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "preferences", "accounts",
        "departments", "conversation", "messages")
  }

  /**
   * No automatic migrations are declared and none needs a spec class, so both of these methods
   * return empty collections.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecs: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecs
  }

  /**
   * Maps each DAO type to the converter classes its queries need. PreferenceDao_Impl and
   * TTAccountDao_Impl return empty lists, so those two need nothing supplied when the database is
   * built.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(PreferenceDao::class, PreferenceDao_Impl.getRequiredConverters().map { it.kotlin })
    _typeConvertersMap.put(TTAccountDao::class, TTAccountDao_Impl.getRequiredConverters().map { it.kotlin })
    _typeConvertersMap.put(DepartmentDao::class, DepartmentDao_Impl.getRequiredConverters().map { it.kotlin })
    _typeConvertersMap.put(TTConversationDao::class, TTConversationDao_Impl.getRequiredConverters().map { it.kotlin })
    _typeConvertersMap.put(TTMessageDao::class, TTMessageDao_Impl.getRequiredConverters().map { it.kotlin })
    return _typeConvertersMap
  }

  /**
   * Each accessor returns the lazily built instance, so repeated calls return the same DAO object.
   */
  public override fun preferenceDao(): PreferenceDao = _preferenceDao.value

  public override fun accountDao(): TTAccountDao = _tTAccountDao.value

  public override fun departmentDao(): DepartmentDao = _departmentDao.value

  public override fun conversationDao(): TTConversationDao = _tTConversationDao.value

  public override fun messageDao(): TTMessageDao = _tTMessageDao.value
}
