/*
 * Backs PlacesResultDao with SQL on the RoomDatabase passed in. Each write runs inside
 * performBlocking as a non-read-only transaction, and each read runs as a read-only call without a
 * transaction. The three adapters built in init hold the insert, delete and update statements and
 * their binding order, and the matching interface methods hand them the connection and entity. The
 * three queries prepare their own statement and close it in a finally block. Reads map each row
 * back to PlacesResult by looking up column positions by name, building the object from name,
 * address, latitude and longitude, then setting the remaining fields one by one.
 */
package com.valsato.pk.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.valsato.pk.models.data.PlacesResult
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class PlacesResultDaoImpl(
  private val db: RoomDatabase,
) : PlacesResultDao {
  /**
   * Writes all 13 columns with INSERT OR REPLACE; used only by insert.
   */
  private val insertionAdapter: EntityInsertAdapter<PlacesResult>

  /**
   * Deletes by id alone; used only by delete.
   */
  private val deletionAdapter: EntityDeleteOrUpdateAdapter<PlacesResult>

  /**
   * Rewrites every column of the row whose id matches the entity's; used only by update.
   */
  private val updateAdapter: EntityDeleteOrUpdateAdapter<PlacesResult>

  init {
    // The id placeholder goes through nullif, so an entity with id 0 is written with a NULL id
    // while any other id is written as is; with OR REPLACE, a row already holding that key is
    // removed and the new one is stored in its place.
    this.insertionAdapter = object : EntityInsertAdapter<PlacesResult>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `PlacesResult` (`id`,`latitude`,`longitude`,`name`,`address`,`streetAddress`,`isSaved`,`placeId`,`plusCode`,`weight`,`distance`,`displayTag`,`restaurantId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholder numbers follow the query's column list: 1 is id, 2 and 3 are the coordinates,
      // 7 is isSaved, 10 is weight, 11 is distance and the rest are text, so changing one side
      // means changing the other.
      protected override fun bind(statement: SQLiteStatement, entity: PlacesResult) {
        statement.bindLong(1, entity.id)
        statement.bindDouble(2, entity.latitude)
        statement.bindDouble(3, entity.longitude)
        // Each nullable text field binds NULL when null and its text otherwise, so null is stored
        // as SQL NULL and is read back as null.
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpName)
        }
        val _tmpAddress: String? = entity.address
        if (_tmpAddress == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpAddress)
        }
        val _tmpStreetAddress: String? = entity.streetAddress
        if (_tmpStreetAddress == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpStreetAddress)
        }
        // isSaved is stored as 1 for true and 0 for false; reads treat any non-zero value as true.
        statement.bindLong(7, if (entity.isSaved) 1L else 0L)
        val _tmpPlaceId: String? = entity.placeId
        if (_tmpPlaceId == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpPlaceId)
        }
        val _tmpPlusCode: String? = entity.plusCode
        if (_tmpPlusCode == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpPlusCode)
        }
        // weight widens from Int to Long here; reads narrow it back with toInt, so only values in
        // Int range come back unchanged.
        statement.bindLong(10, entity.weight.toLong())
        statement.bindDouble(11, entity.distance)
        val _tmpDisplayTag: String? = entity.displayTag
        if (_tmpDisplayTag == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpDisplayTag)
        }
        val _tmpRestaurantId: String? = entity.restaurantId
        if (_tmpRestaurantId == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpRestaurantId)
        }
      }
    }
    this.deletionAdapter = object : EntityDeleteOrUpdateAdapter<PlacesResult>() {
      protected override fun createQuery(): String =
          "DELETE FROM `PlacesResult` WHERE `id` = ?"

      // Only id is bound, so the other fields of the passed entity play no part in which row is
      // deleted.
      protected override fun bind(statement: SQLiteStatement, entity: PlacesResult) {
        statement.bindLong(1, entity.id)
      }
    }
    this.updateAdapter = object : EntityDeleteOrUpdateAdapter<PlacesResult>() {
      // OR ABORT makes a constraint violation fail this statement with an error instead of
      // replacing or skipping rows.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `PlacesResult` SET `id` = ?,`latitude` = ?,`longitude` = ?,`name` = ?,`address` = ?,`streetAddress` = ?,`isSaved` = ?,`placeId` = ?,`plusCode` = ?,`weight` = ?,`distance` = ?,`displayTag` = ?,`restaurantId` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PlacesResult) {
        statement.bindLong(1, entity.id)
        statement.bindDouble(2, entity.latitude)
        statement.bindDouble(3, entity.longitude)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpName)
        }
        val _tmpAddress: String? = entity.address
        if (_tmpAddress == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpAddress)
        }
        val _tmpStreetAddress: String? = entity.streetAddress
        if (_tmpStreetAddress == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpStreetAddress)
        }
        statement.bindLong(7, if (entity.isSaved) 1L else 0L)
        val _tmpPlaceId: String? = entity.placeId
        if (_tmpPlaceId == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpPlaceId)
        }
        val _tmpPlusCode: String? = entity.plusCode
        if (_tmpPlusCode == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpPlusCode)
        }
        statement.bindLong(10, entity.weight.toLong())
        statement.bindDouble(11, entity.distance)
        val _tmpDisplayTag: String? = entity.displayTag
        if (_tmpDisplayTag == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpDisplayTag)
        }
        val _tmpRestaurantId: String? = entity.restaurantId
        if (_tmpRestaurantId == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpRestaurantId)
        }
        // The fourteenth placeholder is the WHERE clause, bound to the same id as the first, so
        // the update finds the row by the entity's own id and rewriting id leaves it unchanged; if
        // no row has that id, nothing changes.
        statement.bindLong(14, entity.id)
      }
    }
  }

  /**
   * Runs as a writable transaction and returns the row id that the insertion adapter reports for
   * the stored row.
   */
  public override fun insert(datum: PlacesResult?): Long? = performBlocking(db, false, true) { _connection
        ->
    val _result: Long = insertionAdapter.insertAndReturnId(_connection, datum)
    _result
  }

  /**
   * Same write mode as insert; the update adapter runs its UPDATE for the given entity.
   */
  public override fun update(datum: PlacesResult?): Unit = performBlocking(db, false, true) {
      _connection ->
    updateAdapter.handle(_connection, datum)
  }

  /**
   * Removes the row whose id equals datum.id, inside a writable transaction.
   */
  public override fun delete(datum: PlacesResult?): Unit = performBlocking(db, false, true) {
      _connection ->
    deletionAdapter.handle(_connection, datum)
  }

  /**
   * Reads every row with no ORDER BY, so the order is whatever SQLite returns; an empty table
   * gives an empty list, never null.
   */
  public override fun getAll(): List<PlacesResult>? {
    val _sql: String = "SELECT * FROM PlacesResult"
    return performBlocking(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once, before the loop, so a missing column throws
        // before any row is read and the column order of SELECT * does not matter.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfStreetAddress: Int = getColumnIndexOrThrow(_stmt, "streetAddress")
        val _columnIndexOfIsSaved: Int = getColumnIndexOrThrow(_stmt, "isSaved")
        val _columnIndexOfPlaceId: Int = getColumnIndexOrThrow(_stmt, "placeId")
        val _columnIndexOfPlusCode: Int = getColumnIndexOrThrow(_stmt, "plusCode")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
        val _columnIndexOfDisplayTag: Int = getColumnIndexOrThrow(_stmt, "displayTag")
        val _columnIndexOfRestaurantId: Int = getColumnIndexOrThrow(_stmt, "restaurantId")
        val _result: MutableList<PlacesResult> = mutableListOf()
        // step returns false after the last row, which ends the loop.
        while (_stmt.step()) {
          val _tmpLatitude: Double
          _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          val _tmpLongitude: Double
          _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpAddress: String?
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _tmpAddress = null
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          }
          // Only name, address, latitude and longitude go through the constructor; id and the
          // other fields are set on the object afterwards, so they must stay settable.
          val _item: PlacesResult = PlacesResult(_tmpName, _tmpAddress, _tmpLatitude, _tmpLongitude)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _item.id = _tmpId
          val _tmpStreetAddress: String?
          if (_stmt.isNull(_columnIndexOfStreetAddress)) {
            _tmpStreetAddress = null
          } else {
            _tmpStreetAddress = _stmt.getText(_columnIndexOfStreetAddress)
          }
          _item.streetAddress = _tmpStreetAddress
          val _tmpIsSaved: Boolean
          val _tmp: Int
          // isSaved is read as a number and compared with zero, so 1 or 2 gives true and 0 gives
          // false.
          _tmp = _stmt.getLong(_columnIndexOfIsSaved).toInt()
          _tmpIsSaved = _tmp != 0
          _item.isSaved = _tmpIsSaved
          val _tmpPlaceId: String?
          if (_stmt.isNull(_columnIndexOfPlaceId)) {
            _tmpPlaceId = null
          } else {
            _tmpPlaceId = _stmt.getText(_columnIndexOfPlaceId)
          }
          _item.placeId = _tmpPlaceId
          val _tmpPlusCode: String?
          if (_stmt.isNull(_columnIndexOfPlusCode)) {
            _tmpPlusCode = null
          } else {
            _tmpPlusCode = _stmt.getText(_columnIndexOfPlusCode)
          }
          _item.plusCode = _tmpPlusCode
          val _tmpWeight: Int
          val _tmp_1: Long
          _tmp_1 = _stmt.getLong(_columnIndexOfWeight)
          // toInt keeps only the low 32 bits, so a stored weight beyond Int range comes back
          // changed.
          _tmpWeight = _tmp_1.toInt()
          _item.weight = _tmpWeight
          val _tmpDistance: Double
          _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
          _item.distance = _tmpDistance
          val _tmpDisplayTag: String?
          if (_stmt.isNull(_columnIndexOfDisplayTag)) {
            _tmpDisplayTag = null
          } else {
            _tmpDisplayTag = _stmt.getText(_columnIndexOfDisplayTag)
          }
          _item.displayTag = _tmpDisplayTag
          val _tmpRestaurantId: String?
          if (_stmt.isNull(_columnIndexOfRestaurantId)) {
            _tmpRestaurantId = null
          } else {
            _tmpRestaurantId = _stmt.getText(_columnIndexOfRestaurantId)
          }
          _item.restaurantId = _tmpRestaurantId
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even if a column lookup or a row mapping
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * Empties the table in one statement inside a writable transaction; a single step runs the
   * DELETE.
   */
  public override fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM PlacesResult"
    performBlocking(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts the rows whose id is not NULL.
   */
  public override fun countPlacesResults(): Int? {
    val _sql: String = "SELECT COUNT(id) FROM PlacesResult"
    return performBlocking(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one place by id in a read-only call and returns null when no row matches.
   */
  public override fun getById(id: Int): PlacesResult? {
    val _sql: String = "SELECT * FROM PlacesResult WHERE id =?"
    return performBlocking(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The Int id widens to Long for binding; placeholder numbering starts at 1.
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfStreetAddress: Int = getColumnIndexOrThrow(_stmt, "streetAddress")
        val _columnIndexOfIsSaved: Int = getColumnIndexOrThrow(_stmt, "isSaved")
        val _columnIndexOfPlaceId: Int = getColumnIndexOrThrow(_stmt, "placeId")
        val _columnIndexOfPlusCode: Int = getColumnIndexOrThrow(_stmt, "plusCode")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
        val _columnIndexOfDisplayTag: Int = getColumnIndexOrThrow(_stmt, "displayTag")
        val _columnIndexOfRestaurantId: Int = getColumnIndexOrThrow(_stmt, "restaurantId")
        val _result: PlacesResult?
        if (_stmt.step()) {
          val _tmpLatitude: Double
          _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          val _tmpLongitude: Double
          _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpAddress: String?
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _tmpAddress = null
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          }
          val _tmp: PlacesResult = PlacesResult(_tmpName, _tmpAddress, _tmpLatitude, _tmpLongitude)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _tmp.id = _tmpId
          val _tmpStreetAddress: String?
          if (_stmt.isNull(_columnIndexOfStreetAddress)) {
            _tmpStreetAddress = null
          } else {
            _tmpStreetAddress = _stmt.getText(_columnIndexOfStreetAddress)
          }
          _tmp.streetAddress = _tmpStreetAddress
          val _tmpIsSaved: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsSaved).toInt()
          _tmpIsSaved = _tmp_1 != 0
          _tmp.isSaved = _tmpIsSaved
          val _tmpPlaceId: String?
          if (_stmt.isNull(_columnIndexOfPlaceId)) {
            _tmpPlaceId = null
          } else {
            _tmpPlaceId = _stmt.getText(_columnIndexOfPlaceId)
          }
          _tmp.placeId = _tmpPlaceId
          val _tmpPlusCode: String?
          if (_stmt.isNull(_columnIndexOfPlusCode)) {
            _tmpPlusCode = null
          } else {
            _tmpPlusCode = _stmt.getText(_columnIndexOfPlusCode)
          }
          _tmp.plusCode = _tmpPlusCode
          val _tmpWeight: Int
          val _tmp_2: Long
          _tmp_2 = _stmt.getLong(_columnIndexOfWeight)
          _tmpWeight = _tmp_2.toInt()
          _tmp.weight = _tmpWeight
          val _tmpDistance: Double
          _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
          _tmp.distance = _tmpDistance
          val _tmpDisplayTag: String?
          if (_stmt.isNull(_columnIndexOfDisplayTag)) {
            _tmpDisplayTag = null
          } else {
            _tmpDisplayTag = _stmt.getText(_columnIndexOfDisplayTag)
          }
          _tmp.displayTag = _tmpDisplayTag
          val _tmpRestaurantId: String?
          if (_stmt.isNull(_columnIndexOfRestaurantId)) {
            _tmpRestaurantId = null
          } else {
            _tmpRestaurantId = _stmt.getText(_columnIndexOfRestaurantId)
          }
          _tmp.restaurantId = _tmpRestaurantId
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list, so this DAO needs no type converter class; every field binds directly
     * as text, integer or real.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
