/*
 * Stores and reads `RecentDestination` records in the `RecentDestination` SQLite table through
 * Room. Writes go through two adapters built once in `init`; each binds the entity's fields to
 * positional parameters and flattens each of the three nullable `Coordinates` into a lat, lng and
 * address column triple. The three readers share one decoding pattern: they resolve column indexes
 * by name, step through the rows, and rebuild a `Coordinates` unless all three of its columns are
 * NULL. Every method runs through `performBlocking` on the one `RoomDatabase` held in `__db`, so
 * each call blocks its thread. Reads pass read-only with no transaction, and writes pass writable
 * inside a transaction.
 */
package com.valsato.pk.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.valsato.pk.models.data.Coordinates
import com.valsato.pk.models.data.RecentDestination
import kotlin.reflect.KClass

/**
 * Silences compiler warnings for the whole class. It has no effect on how any query behaves.
 */
@Suppress("UNCHECKED_CAST", "REDUNDANT_PROJECTION", "DEPRECATION")
public class RecentDestinationDaoImpl(
  __db: RoomDatabase,
) : RecentDestinationDao {
  /**
   * The single database every method below runs against. It is assigned once in `init`, before
   * either adapter is created.
   */
  private val __db: RoomDatabase

  /**
   * Used only by `insert`. Its `createQuery` and `bind` must list the same thirteen columns in the
   * same order.
   */
  private val __insertionAdapterOfRecentDestination: EntityInsertAdapter<RecentDestination>

  /**
   * Used only by `update`. It binds fourteen parameters, because the last one feeds the WHERE
   * clause.
   */
  private val __updateAdapterOfRecentDestination: EntityDeleteOrUpdateAdapter<RecentDestination>
  init {
    this.__db = __db
    this.__insertionAdapterOfRecentDestination = object : EntityInsertAdapter<RecentDestination>() {
      // An id of 0 is stored as NULL so SQLite assigns a new row id.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `RecentDestination` (`id`,`trip_id`,`selected_count`,`created_at`,`pick_lat`,`pick_lng`,`pick_address`,`real_pick_lat`,`real_pick_lng`,`real_pick_address`,`drop_lat`,`drop_lng`,`drop_address`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

      // Parameter positions follow the column list in `createQuery`: 1 is id, 2 to 4 are the
      // scalar fields, 5 to 7 are pick, 8 to 10 are real pick and 11 to 13 are drop. Reordering
      // either side without the other writes values into the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: RecentDestination) {
        // A nonzero id is written as given, so OR REPLACE lets a row that conflicts with it be
        // replaced rather than failing the insert.
        statement.bindLong(1, entity.id)
        val _tmpTripId: String? = entity.tripId
        if (_tmpTripId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpTripId)
        }
        // The Int count is widened to a Long here, and the readers narrow it back with `toInt`.
        statement.bindLong(3, entity.count.toLong())
        statement.bindLong(4, entity.createAt)
        // A null `pickData` writes NULL into all three pick columns. The readers turn that
        // all-NULL triple back into null. A non-null value with a null address stores lat and lng
        // and leaves only `pick_address` NULL.
        val _tmpPickData: Coordinates? = entity.pickData
        if (_tmpPickData != null) {
          statement.bindDouble(5, _tmpPickData.lat)
          statement.bindDouble(6, _tmpPickData.lng)
          val _tmpAddress: String? = _tmpPickData.address
          if (_tmpAddress == null) {
            statement.bindNull(7)
          } else {
            statement.bindText(7, _tmpAddress)
          }
        } else {
          statement.bindNull(5)
          statement.bindNull(6)
          statement.bindNull(7)
        }
        // Real pick data uses parameters 8 to 10 with the same null rule as pick data.
        val _tmpRealPickData: Coordinates? = entity.realPickData
        if (_tmpRealPickData != null) {
          statement.bindDouble(8, _tmpRealPickData.lat)
          statement.bindDouble(9, _tmpRealPickData.lng)
          val _tmpAddress_1: String? = _tmpRealPickData.address
          if (_tmpAddress_1 == null) {
            statement.bindNull(10)
          } else {
            statement.bindText(10, _tmpAddress_1)
          }
        } else {
          statement.bindNull(8)
          statement.bindNull(9)
          statement.bindNull(10)
        }
        // Drop data uses parameters 11 to 13 with the same null rule. `drop_address` is also the
        // key the grouping queries below use.
        val _tmpDropData: Coordinates? = entity.dropData
        if (_tmpDropData != null) {
          statement.bindDouble(11, _tmpDropData.lat)
          statement.bindDouble(12, _tmpDropData.lng)
          val _tmpAddress_2: String? = _tmpDropData.address
          if (_tmpAddress_2 == null) {
            statement.bindNull(13)
          } else {
            statement.bindText(13, _tmpAddress_2)
          }
        } else {
          statement.bindNull(11)
          statement.bindNull(12)
          statement.bindNull(13)
        }
      }
    }
    // UPDATE OR ABORT rewrites every column of the row whose id matches. If no row has that id,
    // nothing changes and no error is raised.
    this.__updateAdapterOfRecentDestination = object : EntityDeleteOrUpdateAdapter<RecentDestination>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `RecentDestination` SET `id` = ?,`trip_id` = ?,`selected_count` = ?,`created_at` = ?,`pick_lat` = ?,`pick_lng` = ?,`pick_address` = ?,`real_pick_lat` = ?,`real_pick_lng` = ?,`real_pick_address` = ?,`drop_lat` = ?,`drop_lng` = ?,`drop_address` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: RecentDestination) {
        // The SET part binds exactly like the insert adapter, from position 1 through 13.
        statement.bindLong(1, entity.id)
        val _tmpTripId: String? = entity.tripId
        if (_tmpTripId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpTripId)
        }
        statement.bindLong(3, entity.count.toLong())
        statement.bindLong(4, entity.createAt)
        val _tmpPickData: Coordinates? = entity.pickData
        if (_tmpPickData != null) {
          statement.bindDouble(5, _tmpPickData.lat)
          statement.bindDouble(6, _tmpPickData.lng)
          val _tmpAddress: String? = _tmpPickData.address
          if (_tmpAddress == null) {
            statement.bindNull(7)
          } else {
            statement.bindText(7, _tmpAddress)
          }
        } else {
          statement.bindNull(5)
          statement.bindNull(6)
          statement.bindNull(7)
        }
        val _tmpRealPickData: Coordinates? = entity.realPickData
        if (_tmpRealPickData != null) {
          statement.bindDouble(8, _tmpRealPickData.lat)
          statement.bindDouble(9, _tmpRealPickData.lng)
          val _tmpAddress_1: String? = _tmpRealPickData.address
          if (_tmpAddress_1 == null) {
            statement.bindNull(10)
          } else {
            statement.bindText(10, _tmpAddress_1)
          }
        } else {
          statement.bindNull(8)
          statement.bindNull(9)
          statement.bindNull(10)
        }
        val _tmpDropData: Coordinates? = entity.dropData
        if (_tmpDropData != null) {
          statement.bindDouble(11, _tmpDropData.lat)
          statement.bindDouble(12, _tmpDropData.lng)
          val _tmpAddress_2: String? = _tmpDropData.address
          if (_tmpAddress_2 == null) {
            statement.bindNull(13)
          } else {
            statement.bindText(13, _tmpAddress_2)
          }
        } else {
          statement.bindNull(11)
          statement.bindNull(12)
          statement.bindNull(13)
        }
        // Position 14 is the WHERE id. It takes the same value as position 1, so the id column is
        // rewritten to its own value.
        statement.bindLong(14, entity.id)
      }
    }
  }

  /**
   * Returns every row in whatever order SQLite yields, since the query has no ORDER BY. An empty
   * table gives an empty list.
   */
  public override fun getAll(): List<RecentDestination> = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM RecentDestination"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfTripId: Int = getColumnIndexOrThrow(_stmt, "trip_id")
      val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "selected_count")
      val _columnIndexOfCreateAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
      val _columnIndexOfPickData: Int = getColumnIndexOrThrow(_stmt, "pick_lat")
      val _columnIndexOfPickData_1: Int = getColumnIndexOrThrow(_stmt, "pick_lng")
      val _columnIndexOfPickData_2: Int = getColumnIndexOrThrow(_stmt, "pick_address")
      val _columnIndexOfRealPickData: Int = getColumnIndexOrThrow(_stmt, "real_pick_lat")
      val _columnIndexOfRealPickData_1: Int = getColumnIndexOrThrow(_stmt, "real_pick_lng")
      val _columnIndexOfRealPickData_2: Int = getColumnIndexOrThrow(_stmt, "real_pick_address")
      val _columnIndexOfDropData: Int = getColumnIndexOrThrow(_stmt, "drop_lat")
      val _columnIndexOfDropData_1: Int = getColumnIndexOrThrow(_stmt, "drop_lng")
      val _columnIndexOfDropData_2: Int = getColumnIndexOrThrow(_stmt, "drop_address")
      val _result: MutableList<RecentDestination> = mutableListOf()
      // `step` returns true while a row is available and false once the rows run out, which ends
      // the loop.
      while (_stmt.step()) {
        val _item: RecentDestination
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpTripId: String?
        if (_stmt.isNull(_columnIndexOfTripId)) {
          _tmpTripId = null
        } else {
          _tmpTripId = _stmt.getText(_columnIndexOfTripId)
        }
        val _tmpCount: Int
        // This reverses the `toLong` used when binding `selected_count`.
        _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
        val _tmpCreateAt: Long
        _tmpCreateAt = _stmt.getLong(_columnIndexOfCreateAt)
        val _tmpPickData: Coordinates?
        if (_stmt.isNull(_columnIndexOfPickData) && _stmt.isNull(_columnIndexOfPickData_1) && _stmt.isNull(_columnIndexOfPickData_2)) {
          _tmpPickData = null
        } else {
          val _tmpData: Coordinates
          val _tmpLat: Double
          _tmpLat = _stmt.getDouble(_columnIndexOfPickData)
          val _tmpLng: Double
          _tmpLng = _stmt.getDouble(_columnIndexOfPickData_1)
          val _tmpAddress: String?
          if (_stmt.isNull(_columnIndexOfPickData_2)) {
            _tmpAddress = null
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfPickData_2)
          }
          // The arguments are passed positionally as lat, lng, address, matching the three columns
          // just read.
          _tmpData = Coordinates(_tmpLat,_tmpLng,_tmpAddress)
          _tmpPickData = _tmpData
        }
        val _tmpRealPickData: Coordinates?
        if (_stmt.isNull(_columnIndexOfRealPickData) && _stmt.isNull(_columnIndexOfRealPickData_1) && _stmt.isNull(_columnIndexOfRealPickData_2)) {
          _tmpRealPickData = null
        } else {
          val _tmpData_1: Coordinates
          val _tmpLat_1: Double
          _tmpLat_1 = _stmt.getDouble(_columnIndexOfRealPickData)
          val _tmpLng_1: Double
          _tmpLng_1 = _stmt.getDouble(_columnIndexOfRealPickData_1)
          val _tmpAddress_1: String?
          if (_stmt.isNull(_columnIndexOfRealPickData_2)) {
            _tmpAddress_1 = null
          } else {
            _tmpAddress_1 = _stmt.getText(_columnIndexOfRealPickData_2)
          }
          _tmpData_1 = Coordinates(_tmpLat_1,_tmpLng_1,_tmpAddress_1)
          _tmpRealPickData = _tmpData_1
        }
        val _tmpDropData: Coordinates?
        if (_stmt.isNull(_columnIndexOfDropData) && _stmt.isNull(_columnIndexOfDropData_1) && _stmt.isNull(_columnIndexOfDropData_2)) {
          _tmpDropData = null
        } else {
          val _tmpData_2: Coordinates
          val _tmpLat_2: Double
          _tmpLat_2 = _stmt.getDouble(_columnIndexOfDropData)
          val _tmpLng_2: Double
          _tmpLng_2 = _stmt.getDouble(_columnIndexOfDropData_1)
          val _tmpAddress_2: String?
          if (_stmt.isNull(_columnIndexOfDropData_2)) {
            _tmpAddress_2 = null
          } else {
            _tmpAddress_2 = _stmt.getText(_columnIndexOfDropData_2)
          }
          _tmpData_2 = Coordinates(_tmpLat_2,_tmpLng_2,_tmpAddress_2)
          _tmpDropData = _tmpData_2
        }
        // The constructor order is id, tripId, pick, real pick, drop, count, createAt. This
        // differs from the column order, so the arguments must stay in this sequence.
        _item = RecentDestination(_tmpId,_tmpTripId,_tmpPickData,_tmpRealPickData,_tmpDropData,_tmpCount,_tmpCreateAt)
        _result.add(_item)
      }
      // The list is the value of `use`, so the statement is closed before the list reaches
      // `performBlocking` and the caller.
      _result
    }
  }

  /**
   * Returns the row id produced by the insert. An entity with id 0 is stored under a newly
   * assigned id, and that new id is what comes back.
   */
  public override fun insert(data: RecentDestination): Long = performBlocking(__db, false, true) { _connection ->
    __insertionAdapterOfRecentDestination.insertAndReturnId(_connection, data)
  }

  /**
   * The number of rows that `handle` affected is not passed on, so callers cannot tell whether any
   * row matched.
   */
  public override fun update(data: RecentDestination): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfRecentDestination.handle(_connection, data)
  }

  /**
   * Removes rows whose `created_at` is at or below the cutoff. For a cutoff of 1000, rows at 999
   * and 1000 are deleted and a row at 1001 stays. The cutoff must use the same unit as the stored
   * `created_at` values.
   */
  public override fun deleteOlderThan(createdAt: Long): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM RecentDestination WHERE created_at <= ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // Only one parameter is bound, at position 1, matching the single placeholder in the query.
      _stmt.bindLong(_argIndex, createdAt)
      // A single step runs the DELETE. It returns no rows, so the result of `step` is not needed.
      _stmt.step()
    }
  }

  /**
   * Returns at most three rows, one for each distinct `drop_address`, ordered by `selected_count`
   * from high to low. In SQLite, with `SELECT *` and GROUP BY, the non-grouped columns come from
   * one row of each group. The count used for ordering is therefore that row's value, not a total
   * across the group.
   */
  public override fun getTopDestinations(): List<RecentDestination> = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM RecentDestination GROUP BY drop_address ORDER BY selected_count DESC LIMIT 3"
    // The statement is closed by `use` even if decoding a row throws.
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfTripId: Int = getColumnIndexOrThrow(_stmt, "trip_id")
      val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "selected_count")
      val _columnIndexOfCreateAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
      val _columnIndexOfPickData: Int = getColumnIndexOrThrow(_stmt, "pick_lat")
      val _columnIndexOfPickData_1: Int = getColumnIndexOrThrow(_stmt, "pick_lng")
      val _columnIndexOfPickData_2: Int = getColumnIndexOrThrow(_stmt, "pick_address")
      val _columnIndexOfRealPickData: Int = getColumnIndexOrThrow(_stmt, "real_pick_lat")
      val _columnIndexOfRealPickData_1: Int = getColumnIndexOrThrow(_stmt, "real_pick_lng")
      val _columnIndexOfRealPickData_2: Int = getColumnIndexOrThrow(_stmt, "real_pick_address")
      val _columnIndexOfDropData: Int = getColumnIndexOrThrow(_stmt, "drop_lat")
      val _columnIndexOfDropData_1: Int = getColumnIndexOrThrow(_stmt, "drop_lng")
      val _columnIndexOfDropData_2: Int = getColumnIndexOrThrow(_stmt, "drop_address")
      val _result: MutableList<RecentDestination> = mutableListOf()
      // This loop runs at most three times because of LIMIT 3.
      while (_stmt.step()) {
        val _item: RecentDestination
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpTripId: String?
        if (_stmt.isNull(_columnIndexOfTripId)) {
          _tmpTripId = null
        } else {
          _tmpTripId = _stmt.getText(_columnIndexOfTripId)
        }
        val _tmpCount: Int
        // `selected_count` is read here but not used for any further ranking. The order already
        // comes from the SQL.
        _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
        val _tmpCreateAt: Long
        _tmpCreateAt = _stmt.getLong(_columnIndexOfCreateAt)
        val _tmpPickData: Coordinates?
        if (_stmt.isNull(_columnIndexOfPickData) && _stmt.isNull(_columnIndexOfPickData_1) && _stmt.isNull(_columnIndexOfPickData_2)) {
          _tmpPickData = null
        } else {
          val _tmpData: Coordinates
          val _tmpLat: Double
          _tmpLat = _stmt.getDouble(_columnIndexOfPickData)
          val _tmpLng: Double
          _tmpLng = _stmt.getDouble(_columnIndexOfPickData_1)
          val _tmpAddress: String?
          if (_stmt.isNull(_columnIndexOfPickData_2)) {
            _tmpAddress = null
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfPickData_2)
          }
          _tmpData = Coordinates(_tmpLat,_tmpLng,_tmpAddress)
          _tmpPickData = _tmpData
        }
        val _tmpRealPickData: Coordinates?
        if (_stmt.isNull(_columnIndexOfRealPickData) && _stmt.isNull(_columnIndexOfRealPickData_1) && _stmt.isNull(_columnIndexOfRealPickData_2)) {
          _tmpRealPickData = null
        } else {
          val _tmpData_1: Coordinates
          val _tmpLat_1: Double
          _tmpLat_1 = _stmt.getDouble(_columnIndexOfRealPickData)
          val _tmpLng_1: Double
          _tmpLng_1 = _stmt.getDouble(_columnIndexOfRealPickData_1)
          val _tmpAddress_1: String?
          if (_stmt.isNull(_columnIndexOfRealPickData_2)) {
            _tmpAddress_1 = null
          } else {
            _tmpAddress_1 = _stmt.getText(_columnIndexOfRealPickData_2)
          }
          _tmpData_1 = Coordinates(_tmpLat_1,_tmpLng_1,_tmpAddress_1)
          _tmpRealPickData = _tmpData_1
        }
        val _tmpDropData: Coordinates?
        if (_stmt.isNull(_columnIndexOfDropData) && _stmt.isNull(_columnIndexOfDropData_1) && _stmt.isNull(_columnIndexOfDropData_2)) {
          _tmpDropData = null
        } else {
          val _tmpData_2: Coordinates
          val _tmpLat_2: Double
          _tmpLat_2 = _stmt.getDouble(_columnIndexOfDropData)
          val _tmpLng_2: Double
          _tmpLng_2 = _stmt.getDouble(_columnIndexOfDropData_1)
          val _tmpAddress_2: String?
          if (_stmt.isNull(_columnIndexOfDropData_2)) {
            _tmpAddress_2 = null
          } else {
            _tmpAddress_2 = _stmt.getText(_columnIndexOfDropData_2)
          }
          _tmpData_2 = Coordinates(_tmpLat_2,_tmpLng_2,_tmpAddress_2)
          _tmpDropData = _tmpData_2
        }
        // Each row is built the same way as in `getAll`, so these readers give identical objects
        // for identical rows.
        _item = RecentDestination(_tmpId,_tmpTripId,_tmpPickData,_tmpRealPickData,_tmpDropData,_tmpCount,_tmpCreateAt)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * Returns one row per distinct `drop_address`, with no ORDER BY and no limit. SQLite treats all
   * NULL addresses as a single group.
   */
  public override fun getGroupedDestinations(): List<RecentDestination> = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM RecentDestination GROUP BY drop_address"
    // The column lookups and row decoding below mirror `getAll` exactly. A schema change must be
    // applied to all three readers.
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfTripId: Int = getColumnIndexOrThrow(_stmt, "trip_id")
      val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "selected_count")
      val _columnIndexOfCreateAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
      val _columnIndexOfPickData: Int = getColumnIndexOrThrow(_stmt, "pick_lat")
      val _columnIndexOfPickData_1: Int = getColumnIndexOrThrow(_stmt, "pick_lng")
      val _columnIndexOfPickData_2: Int = getColumnIndexOrThrow(_stmt, "pick_address")
      val _columnIndexOfRealPickData: Int = getColumnIndexOrThrow(_stmt, "real_pick_lat")
      val _columnIndexOfRealPickData_1: Int = getColumnIndexOrThrow(_stmt, "real_pick_lng")
      val _columnIndexOfRealPickData_2: Int = getColumnIndexOrThrow(_stmt, "real_pick_address")
      val _columnIndexOfDropData: Int = getColumnIndexOrThrow(_stmt, "drop_lat")
      val _columnIndexOfDropData_1: Int = getColumnIndexOrThrow(_stmt, "drop_lng")
      val _columnIndexOfDropData_2: Int = getColumnIndexOrThrow(_stmt, "drop_address")
      val _result: MutableList<RecentDestination> = mutableListOf()
      // The loop runs once per group, not once per stored row.
      while (_stmt.step()) {
        val _item: RecentDestination
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpTripId: String?
        if (_stmt.isNull(_columnIndexOfTripId)) {
          _tmpTripId = null
        } else {
          _tmpTripId = _stmt.getText(_columnIndexOfTripId)
        }
        val _tmpCount: Int
        _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
        val _tmpCreateAt: Long
        _tmpCreateAt = _stmt.getLong(_columnIndexOfCreateAt)
        val _tmpPickData: Coordinates?
        if (_stmt.isNull(_columnIndexOfPickData) && _stmt.isNull(_columnIndexOfPickData_1) && _stmt.isNull(_columnIndexOfPickData_2)) {
          _tmpPickData = null
        } else {
          val _tmpData: Coordinates
          val _tmpLat: Double
          _tmpLat = _stmt.getDouble(_columnIndexOfPickData)
          val _tmpLng: Double
          _tmpLng = _stmt.getDouble(_columnIndexOfPickData_1)
          val _tmpAddress: String?
          if (_stmt.isNull(_columnIndexOfPickData_2)) {
            _tmpAddress = null
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfPickData_2)
          }
          _tmpData = Coordinates(_tmpLat,_tmpLng,_tmpAddress)
          _tmpPickData = _tmpData
        }
        val _tmpRealPickData: Coordinates?
        if (_stmt.isNull(_columnIndexOfRealPickData) && _stmt.isNull(_columnIndexOfRealPickData_1) && _stmt.isNull(_columnIndexOfRealPickData_2)) {
          _tmpRealPickData = null
        } else {
          val _tmpData_1: Coordinates
          val _tmpLat_1: Double
          _tmpLat_1 = _stmt.getDouble(_columnIndexOfRealPickData)
          val _tmpLng_1: Double
          _tmpLng_1 = _stmt.getDouble(_columnIndexOfRealPickData_1)
          val _tmpAddress_1: String?
          if (_stmt.isNull(_columnIndexOfRealPickData_2)) {
            _tmpAddress_1 = null
          } else {
            _tmpAddress_1 = _stmt.getText(_columnIndexOfRealPickData_2)
          }
          _tmpData_1 = Coordinates(_tmpLat_1,_tmpLng_1,_tmpAddress_1)
          _tmpRealPickData = _tmpData_1
        }
        val _tmpDropData: Coordinates?
        if (_stmt.isNull(_columnIndexOfDropData) && _stmt.isNull(_columnIndexOfDropData_1) && _stmt.isNull(_columnIndexOfDropData_2)) {
          _tmpDropData = null
        } else {
          val _tmpData_2: Coordinates
          val _tmpLat_2: Double
          _tmpLat_2 = _stmt.getDouble(_columnIndexOfDropData)
          val _tmpLng_2: Double
          _tmpLng_2 = _stmt.getDouble(_columnIndexOfDropData_1)
          val _tmpAddress_2: String?
          if (_stmt.isNull(_columnIndexOfDropData_2)) {
            _tmpAddress_2 = null
          } else {
            _tmpAddress_2 = _stmt.getText(_columnIndexOfDropData_2)
          }
          _tmpData_2 = Coordinates(_tmpLat_2,_tmpLng_2,_tmpAddress_2)
          _tmpDropData = _tmpData_2
        }
        // The id on each returned item is the id of the row SQLite picked for its group. Passing
        // it to `update` changes that one row only.
        _item = RecentDestination(_tmpId,_tmpTripId,_tmpPickData,_tmpRealPickData,_tmpDropData,_tmpCount,_tmpCreateAt)
        _result.add(_item)
      }
      // An empty table yields an empty list here as well.
      _result
    }
  }

  /**
   * The companion exposes `getRequiredConverters`.
   */
  public companion object {
    /**
     * The list is empty because every column is written and read as a plain long, double or text,
     * including the flattened `Coordinates` fields.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
