/*
 * Stores rows for four tables (OrderItems, OpenRestaurant, PlacesResult and RecentDestination) and
 * hands out one lazily built DAO per table, each bound to this database. The delegate that
 * createOpenDelegate returns does the schema work. It creates the tables on a fresh database and
 * drops them when they are rebuilt. After opening or migrating, it checks that every table matches
 * the expected columns. The same four table names are repeated in createAllTables, dropAllTables,
 * onValidateSchema, clearAllTables and createInvalidationTracker, so a table added or renamed in
 * one place must be changed in all of them.
 */
package com.valsato.pk.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.valsato.pk.room.dao.FoodCartDaoImpl
import com.valsato.pk.room.dao.OrderItemsDao
import com.valsato.pk.room.dao.PlacesResultDao
import com.valsato.pk.room.dao.PlacesResultDaoImpl
import com.valsato.pk.room.dao.RecentDestinationDao
import com.valsato.pk.room.dao.RecentDestinationDaoImpl
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AppDatabase_Impl : AppDatabase() {
  /**
   * The DAO is built on the first call to restaurantDao(), and every later call returns that same
   * instance. Kotlin's default lazy is synchronized, so concurrent first calls still build only
   * one. The OrderItemsDao interface is served by FoodCartDaoImpl.
   */
  private val _orderItemsDao: Lazy<OrderItemsDao> = lazy {
    FoodCartDaoImpl(this)
  }

  private val _placesResultDao: Lazy<PlacesResultDao> = lazy {
    PlacesResultDaoImpl(this)
  }

  private val _recentDestinationDao: Lazy<RecentDestinationDao> = lazy {
    RecentDestinationDaoImpl(this)
  }

  /**
   * The delegate is built for schema version 4, which is the highest target of the Migration
   * objects in RoomMigrations.kt. Its first hash string is the same one that createAllTables
   * writes into room_master_table.
   */
  override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(4,
        "7a2eeb584430f66e2cd1a7e8c612dd63", "f50d472b727fa0edc1b111db85e498c5") {
      // Every statement uses IF NOT EXISTS, so running it against tables that already exist
      // changes nothing. The column types and NOT NULL flags here must agree with
      // onValidateSchema, or a freshly created database fails its own check.
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `OrderItems` (`itemDetails` TEXT, `subItems` TEXT, `adapterPosition` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // Unlike the other three tables, the id here is a plain primary key without AUTOINCREMENT,
        // so callers supply the id. What happens on a duplicate id depends on the DAO's conflict
        // strategy.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `OpenRestaurant` (`id` INTEGER NOT NULL, `restaurantName` TEXT, `orderTime` TEXT, `minimumOrders` INTEGER NOT NULL, `deliveryCharges` INTEGER NOT NULL, `freeDeliveryOrderValue` INTEGER NOT NULL, `discount` INTEGER NOT NULL, `tax` REAL NOT NULL, `bannerImage` TEXT, `isFreeDelivery` INTEGER, `Cuisinetypes` TEXT, `lat` REAL NOT NULL, `lng` REAL NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PlacesResult` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `name` TEXT, `address` TEXT, `streetAddress` TEXT, `isSaved` INTEGER NOT NULL, `placeId` TEXT, `plusCode` TEXT, `weight` INTEGER NOT NULL, `distance` REAL NOT NULL, `displayTag` TEXT, `restaurantId` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RecentDestination` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `trip_id` TEXT, `selected_count` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `pick_lat` REAL, `pick_lng` REAL, `pick_address` TEXT, `real_pick_lat` REAL, `real_pick_lng` REAL, `real_pick_address` TEXT, `drop_lat` REAL, `drop_lng` REAL, `drop_address` TEXT)")
        // INSERT OR REPLACE keeps room_master_table at a single row for the fixed id. Repeated
        // calls overwrite the stored hash instead of adding rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7a2eeb584430f66e2cd1a7e8c612dd63')")
      }

      // Only the four data tables are dropped, and room_master_table is kept. Every stored row in
      // these tables is lost.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `OrderItems`")
        connection.execSQL("DROP TABLE IF EXISTS `OpenRestaurant`")
        connection.execSQL("DROP TABLE IF EXISTS `PlacesResult`")
        connection.execSQL("DROP TABLE IF EXISTS `RecentDestination`")
      }

      // Nothing is seeded, so a new database starts with all four tables empty.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // This must run on each open so that observers of the four tables are told about writes made
      // through this connection.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // No table here is an FTS table, and the shadow-table map in createInvalidationTracker is
      // empty.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // The tables are checked in a fixed order: OrderItems, OpenRestaurant, PlacesResult, then
      // RecentDestination. The first table whose actual layout differs from the expected one ends
      // the check with a failure. Success is returned only when all four match.
      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsOrderItems: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The arguments are name, type, notNull, primary-key position, default value and origin.
        // For example, itemDetails is nullable TEXT with position 0, meaning it is not part of the
        // key.
        _columnsOrderItems.put("itemDetails", TableInfo.Column("itemDetails", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderItems.put("subItems", TableInfo.Column("subItems", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOrderItems.put("adapterPosition", TableInfo.Column("adapterPosition", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Position 1 marks id as the first and only primary-key column. This matches the
        // single-column PRIMARY KEY in createAllTables.
        _columnsOrderItems.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The expected table has no foreign keys and no indices.
        val _foreignKeysOrderItems: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesOrderItems: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoOrderItems: TableInfo = TableInfo("OrderItems", _columnsOrderItems,
            _foreignKeysOrderItems, _indicesOrderItems)
        // This reads the table's live layout from the open connection, including any changes that
        // migrations made.
        val _existingOrderItems: TableInfo = read(connection, "OrderItems")
        // Columns sit in a map keyed by name, so column order does not affect the comparison. The
        // type, nullability and key position of each column do.
        if (!_infoOrderItems.equals(_existingOrderItems)) {
          // The message names the entity class, then prints the expected table description
          // followed by the one found.
          return RoomOpenDelegate.ValidationResult(false, """
              |OrderItems(com.valsato.pk.models.request.OrderItems).
              | Expected:
              |""".trimMargin() + _infoOrderItems + """
              |
              | Found:
              |""".trimMargin() + _existingOrderItems)
        }
        // None of the migrations in RoomMigrations.kt create or alter this table.
        val _columnsOpenRestaurant: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsOpenRestaurant.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOpenRestaurant.put("restaurantName", TableInfo.Column("restaurantName", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOpenRestaurant.put("orderTime", TableInfo.Column("orderTime", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOpenRestaurant.put("minimumOrders", TableInfo.Column("minimumOrders", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOpenRestaurant.put("deliveryCharges", TableInfo.Column("deliveryCharges", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOpenRestaurant.put("freeDeliveryOrderValue",
            TableInfo.Column("freeDeliveryOrderValue", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOpenRestaurant.put("discount", TableInfo.Column("discount", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOpenRestaurant.put("tax", TableInfo.Column("tax", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOpenRestaurant.put("bannerImage", TableInfo.Column("bannerImage", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // This column is nullable INTEGER (notNull false), matching the CREATE statement, which
        // has no NOT NULL on isFreeDelivery.
        _columnsOpenRestaurant.put("isFreeDelivery", TableInfo.Column("isFreeDelivery", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The map key and column name keep the capital C exactly as it is spelled in the CREATE
        // statement.
        _columnsOpenRestaurant.put("Cuisinetypes", TableInfo.Column("Cuisinetypes", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOpenRestaurant.put("lat", TableInfo.Column("lat", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsOpenRestaurant.put("lng", TableInfo.Column("lng", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysOpenRestaurant: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesOpenRestaurant: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoOpenRestaurant: TableInfo = TableInfo("OpenRestaurant", _columnsOpenRestaurant,
            _foreignKeysOpenRestaurant, _indicesOpenRestaurant)
        val _existingOpenRestaurant: TableInfo = read(connection, "OpenRestaurant")
        if (!_infoOpenRestaurant.equals(_existingOpenRestaurant)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |OpenRestaurant(com.valsato.pk.models.response.OpenRestaurant).
              | Expected:
              |""".trimMargin() + _infoOpenRestaurant + """
              |
              | Found:
              |""".trimMargin() + _existingOpenRestaurant)
        }
        // The restaurantId and displayTag columns come from MIGRATION_2_3 and MIGRATION_3_4 as
        // nullable TEXT. That is why both are expected here with notNull false and position 0.
        val _columnsPlacesResult: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPlacesResult.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlacesResult.put("latitude", TableInfo.Column("latitude", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlacesResult.put("longitude", TableInfo.Column("longitude", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlacesResult.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlacesResult.put("address", TableInfo.Column("address", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlacesResult.put("streetAddress", TableInfo.Column("streetAddress", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlacesResult.put("isSaved", TableInfo.Column("isSaved", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlacesResult.put("placeId", TableInfo.Column("placeId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlacesResult.put("plusCode", TableInfo.Column("plusCode", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlacesResult.put("weight", TableInfo.Column("weight", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlacesResult.put("distance", TableInfo.Column("distance", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlacesResult.put("displayTag", TableInfo.Column("displayTag", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlacesResult.put("restaurantId", TableInfo.Column("restaurantId", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPlacesResult: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPlacesResult: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPlacesResult: TableInfo = TableInfo("PlacesResult", _columnsPlacesResult,
            _foreignKeysPlacesResult, _indicesPlacesResult)
        val _existingPlacesResult: TableInfo = read(connection, "PlacesResult")
        if (!_infoPlacesResult.equals(_existingPlacesResult)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |PlacesResult(com.valsato.pk.models.data.PlacesResult).
              | Expected:
              |""".trimMargin() + _infoPlacesResult + """
              |
              | Found:
              |""".trimMargin() + _existingPlacesResult)
        }
        // MIGRATION_1_2 creates this table with FLOAT coordinate columns and puts selected_count
        // and created_at last. It still passes: FLOAT has REAL affinity in SQLite, and columns are
        // matched by name, not by order.
        val _columnsRecentDestination: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRecentDestination.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentDestination.put("trip_id", TableInfo.Column("trip_id", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentDestination.put("selected_count", TableInfo.Column("selected_count", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentDestination.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentDestination.put("pick_lat", TableInfo.Column("pick_lat", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentDestination.put("pick_lng", TableInfo.Column("pick_lng", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentDestination.put("pick_address", TableInfo.Column("pick_address", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentDestination.put("real_pick_lat", TableInfo.Column("real_pick_lat", "REAL",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentDestination.put("real_pick_lng", TableInfo.Column("real_pick_lng", "REAL",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentDestination.put("real_pick_address", TableInfo.Column("real_pick_address",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentDestination.put("drop_lat", TableInfo.Column("drop_lat", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentDestination.put("drop_lng", TableInfo.Column("drop_lng", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentDestination.put("drop_address", TableInfo.Column("drop_address", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRecentDestination: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRecentDestination: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRecentDestination: TableInfo = TableInfo("RecentDestination",
            _columnsRecentDestination, _foreignKeysRecentDestination, _indicesRecentDestination)
        val _existingRecentDestination: TableInfo = read(connection, "RecentDestination")
        if (!_infoRecentDestination.equals(_existingRecentDestination)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |RecentDestination(com.valsato.pk.models.data.RecentDestination).
              | Expected:
              |""".trimMargin() + _infoRecentDestination + """
              |
              | Found:
              |""".trimMargin() + _existingRecentDestination)
        }
        // This is reached only when all four tables matched their expected layout.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * The first argument says the tables have no foreign keys. Rows are deleted from all four
   * tables, but the tables themselves remain.
   */
  public override fun clearAllTables() {
    super.performClear(false, "OrderItems", "OpenRestaurant", "PlacesResult", "RecentDestination")
  }

  /**
   * There are no shadow tables or views. Writes to any of the four named tables count as changes
   * for observers.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "OrderItems", "OpenRestaurant",
        "PlacesResult", "RecentDestination")
  }

  /**
   * No automatic migrations are defined. Upgrades come from the hand-written Migration objects in
   * RoomMigrations.kt.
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
   * For each DAO interface, this lists the converter classes that its implementation reports as
   * required.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(OrderItemsDao::class, FoodCartDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(PlacesResultDao::class, PlacesResultDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(RecentDestinationDao::class,
        RecentDestinationDaoImpl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * The return type is nullable, but the lazy value is always a FoodCartDaoImpl and never null.
   */
  public override fun restaurantDao(): OrderItemsDao? = _orderItemsDao.value

  public override fun placesDao(): PlacesResultDao? = _placesResultDao.value

  public override fun recentDestinationDao(): RecentDestinationDao? = _recentDestinationDao.value
}
