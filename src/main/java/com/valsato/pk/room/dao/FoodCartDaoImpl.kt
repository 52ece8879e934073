/*
 * Implements OrderItemsDao on a Room database, keeping cart entries (OrderItems) and
 * OpenRestaurant rows in SQLite. The constructor builds the insert, update and delete adapters
 * once, and each public method then runs inside performBlocking on the shared __db: reads are
 * opened read-only and outside a transaction, writes are writable and inside one. The nested
 * itemDetails and subItems of OrderItems go through the two converter fields, to text on write and
 * back to objects on read, so those converters must round-trip for a stored item to come back
 * intact. Each query prepares a statement, binds its arguments, looks up column indexes by name,
 * steps through the rows and closes the statement in a finally block.
 */
package com.valsato.pk.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import com.valsato.pk.models.request.OrderItems
import com.valsato.pk.models.response.OpenRestaurant
import com.valsato.pk.models.response.RestaurantFoodResponse
import com.valsato.pk.models.response.RestaurentCategoriesItems
import kotlin.reflect.KClass
import androidx.sqlite.SQLiteStatement

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName")
class FoodCartDaoImpl(
  __db: RoomDatabase,
) : OrderItemsDao {
  
  /**
   * Assigned in init from the constructor parameter of the same name; the NAME_SHADOWING
   * suppression covers that clash.
   */
  private val __db: RoomDatabase
  
  private val __insertAdapterOfOrderItems: EntityInsertAdapter<OrderItems>
  
  /**
   * One instance is shared by the insert, update and read paths, so itemDetails is encoded and
   * decoded by the same object in both directions.
   */
  private val __restaurantItemsConverter: OrderItems.RestaurantItemsConverter = OrderItems.RestaurantItemsConverter()
  
  private val __subItemsConverter: OrderItems.SubItemsConverter = OrderItems.SubItemsConverter()
  
  private val __insertAdapterOfOpenRestaurant: EntityInsertAdapter<OpenRestaurant>
  
  private val __updateAdapterOfOrderItems: EntityDeleteOrUpdateAdapter<OrderItems>
  
  private val __deleteAdapterOfOrderItems: EntityDeleteOrUpdateAdapter<OrderItems>
  
  init {
    this.__db = __db
    // With nullif(?, 0), an id of 0 is sent to SQLite as NULL, so the key is left for SQLite to
    // assign. Any other id is inserted as given. OR ABORT means a constraint violation, such as a
    // duplicate key, fails the statement and throws.
    this.__insertAdapterOfOrderItems = object : EntityInsertAdapter<OrderItems>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `OrderItems` (`itemDetails`,`subItems`,`adapterPosition`,`id`) VALUES (?,?,?,nullif(?, 0))"
      
      protected override fun bind(statement: SQLiteStatement, entity: OrderItems) {
        // The converter runs only for a non-null itemDetails. A null property and a null converter
        // result both end up bound as SQL NULL.
        val tmpItemDetails: String? = entity.itemDetails?.let { __restaurantItemsConverter.myObjectToStoredString(it) }
        if (tmpItemDetails == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, tmpItemDetails)
        }
        val tmpSubItems: String? = entity.subItems?.let { __subItemsConverter.myObjectsToStoredString(it) }
        if (tmpSubItems == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, tmpSubItems)
        }
        // SQLite binds integers as 64-bit, so the Int position is widened. The value is stored
        // unchanged.
        statement.bindLong(3, entity.adapterPosition.toLong())
        statement.bindLong(4, entity.id)
      }
    }
    // Unlike the OrderItems insert, the id here is bound directly with no nullif. An id of 0 is
    // therefore stored as 0 and not replaced by an assigned key.
    this.__insertAdapterOfOpenRestaurant = object : EntityInsertAdapter<OpenRestaurant>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `OpenRestaurant` (`id`,`restaurantName`,`orderTime`,`minimumOrders`,`deliveryCharges`,`freeDeliveryOrderValue`,`discount`,`tax`,`bannerImage`,`isFreeDelivery`,`Cuisinetypes`,`lat`,`lng`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"
      
      protected override fun bind(statement: SQLiteStatement, entity: OpenRestaurant) {
        statement.bindLong(1, entity.id)
        val _tmpRestaurantName: String? = entity.restaurantName
        if (_tmpRestaurantName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpRestaurantName)
        }
        val _tmpOrderTime: String? = entity.orderTime
        if (_tmpOrderTime == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpOrderTime)
        }
        statement.bindLong(4, entity.minimumOrders.toLong())
        statement.bindLong(5, entity.deliveryCharges.toLong())
        statement.bindLong(6, entity.freeDeliveryOrderValue.toLong())
        statement.bindLong(7, entity.discount.toLong())
        statement.bindDouble(8, entity.tax)
        val _tmpBannerImage: String? = entity.bannerImage
        if (_tmpBannerImage == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpBannerImage)
        }
        // The nullable Boolean is stored as an integer: true becomes 1, false becomes 0 and null
        // stays NULL. The read path at 198 turns any non-zero value back into true.
        val _tmp: Int?
        val _tmpIsFreeDelivery: Boolean? = entity.isFreeDelivery
        if (_tmpIsFreeDelivery == null) {
          _tmp = null
        } else {
          _tmp = if (_tmpIsFreeDelivery) 1 else 0
        }
        if (_tmp == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmp.toLong())
        }
        val _tmpCuisinetypes: String? = entity.Cuisinetypes
        if (_tmpCuisinetypes == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpCuisinetypes)
        }
        statement.bindDouble(12, entity.lat)
        statement.bindDouble(13, entity.lng)
      }
    }
    // The entity's id is bound twice, once as the new id in SET and once in WHERE. The matched row
    // therefore keeps its key, and when no row has that id nothing changes.
    this.__updateAdapterOfOrderItems = object : EntityDeleteOrUpdateAdapter<OrderItems>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `OrderItems` SET `itemDetails` = ?,`subItems` = ?,`adapterPosition` = ?,`id` = ? WHERE `id` = ?"
      
      protected override fun bind(statement: SQLiteStatement, entity: OrderItems) {
        val tmpItemDetails: String? = entity.itemDetails?.let { __restaurantItemsConverter.myObjectToStoredString(it) }
        if (tmpItemDetails == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, tmpItemDetails)
        }
        val tmpSubItems: String? = entity.subItems?.let { __subItemsConverter.myObjectsToStoredString(it) }
        if (tmpSubItems == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, tmpSubItems)
        }
        statement.bindLong(3, entity.adapterPosition.toLong())
        statement.bindLong(4, entity.id)
        statement.bindLong(5, entity.id)
      }
    }
    // Only the id is bound, so the other fields of the passed entity have no effect on which row
    // is removed.
    this.__deleteAdapterOfOrderItems = object : EntityDeleteOrUpdateAdapter<OrderItems>() {
      protected override fun createQuery(): String = "DELETE FROM `OrderItems` WHERE `id` = ?"
      
      protected override fun bind(statement: SQLiteStatement, entity: OrderItems) {
        statement.bindLong(1, entity.id)
      }
    }
  }
  
  /**
   * Runs writable and inside a transaction, and returns the row id that insertAndReturnId reports
   * for the new OrderItems row.
   */
  public override fun insert(items: OrderItems?): Long? = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfOrderItems.insertAndReturnId(_connection, items)
    _result
  }
  
  /**
   * Reads only the first row that matches the id and returns null when no row matches.
   */
  public override fun getOpenRestaurantById(id: Long): OpenRestaurant? {
    val _sql: String = "SELECT * FROM OpenRestaurant WHERE id =?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        // Each lookup throws if the result set lacks that column, so a mismatch between the table
        // and the entity fails before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfRestaurantName: Int = getColumnIndexOrThrow(_stmt, "restaurantName")
        val _columnIndexOfOrderTime: Int = getColumnIndexOrThrow(_stmt, "orderTime")
        val _columnIndexOfMinimumOrders: Int = getColumnIndexOrThrow(_stmt, "minimumOrders")
        val _columnIndexOfDeliveryCharges: Int = getColumnIndexOrThrow(_stmt, "deliveryCharges")
        val _columnIndexOfFreeDeliveryOrderValue: Int = getColumnIndexOrThrow(_stmt,
            "freeDeliveryOrderValue")
        val _columnIndexOfDiscount: Int = getColumnIndexOrThrow(_stmt, "discount")
        val _columnIndexOfTax: Int = getColumnIndexOrThrow(_stmt, "tax")
        val _columnIndexOfBannerImage: Int = getColumnIndexOrThrow(_stmt, "bannerImage")
        val _columnIndexOfIsFreeDelivery: Int = getColumnIndexOrThrow(_stmt, "isFreeDelivery")
        val _columnIndexOfCuisinetypes: Int = getColumnIndexOrThrow(_stmt, "Cuisinetypes")
        val _columnIndexOfLat: Int = getColumnIndexOrThrow(_stmt, "lat")
        val _columnIndexOfLng: Int = getColumnIndexOrThrow(_stmt, "lng")
        val _result: OpenRestaurant?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpRestaurantName: String?
          if (_stmt.isNull(_columnIndexOfRestaurantName)) {
            _tmpRestaurantName = null
          } else {
            _tmpRestaurantName = _stmt.getText(_columnIndexOfRestaurantName)
          }
          val _tmpOrderTime: String?
          if (_stmt.isNull(_columnIndexOfOrderTime)) {
            _tmpOrderTime = null
          } else {
            _tmpOrderTime = _stmt.getText(_columnIndexOfOrderTime)
          }
          val _tmpMinimumOrders: Int
          // Long.toInt keeps only the low 32 bits. A stored 4294967297 would come back as 1, while
          // values within Int range are unchanged.
          _tmpMinimumOrders = _stmt.getLong(_columnIndexOfMinimumOrders).toInt()
          val _tmpDeliveryCharges: Int
          _tmpDeliveryCharges = _stmt.getLong(_columnIndexOfDeliveryCharges).toInt()
          val _tmpFreeDeliveryOrderValue: Int
          _tmpFreeDeliveryOrderValue = _stmt.getLong(_columnIndexOfFreeDeliveryOrderValue).toInt()
          val _tmpDiscount: Int
          _tmpDiscount = _stmt.getLong(_columnIndexOfDiscount).toInt()
          val _tmpTax: Double
          _tmpTax = _stmt.getDouble(_columnIndexOfTax)
          val _tmpBannerImage: String?
          if (_stmt.isNull(_columnIndexOfBannerImage)) {
            _tmpBannerImage = null
          } else {
            _tmpBannerImage = _stmt.getText(_columnIndexOfBannerImage)
          }
          val _tmpIsFreeDelivery: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfIsFreeDelivery)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfIsFreeDelivery).toInt()
          }
          _tmpIsFreeDelivery = if (_tmp == null) {
            null
          } else {
            _tmp != 0
          }
          val _tmpCuisinetypes: String?
          if (_stmt.isNull(_columnIndexOfCuisinetypes)) {
            _tmpCuisinetypes = null
          } else {
            _tmpCuisinetypes = _stmt.getText(_columnIndexOfCuisinetypes)
          }
          val _tmpLat: Double
          _tmpLat = _stmt.getDouble(_columnIndexOfLat)
          val _tmpLng: Double
          _tmpLng = _stmt.getDouble(_columnIndexOfLng)
          // The arguments are positional. Their order must match OpenRestaurant's constructor
          // parameters, or fields of the same type (the four Ints or the three Doubles) would be
          // swapped silently.
          _result = OpenRestaurant(_tmpId, _tmpRestaurantName, _tmpOrderTime, _tmpMinimumOrders,
              _tmpDeliveryCharges, _tmpFreeDeliveryOrderValue, _tmpDiscount, _tmpTax,
              _tmpBannerImage, _tmpIsFreeDelivery, _tmpCuisinetypes, _tmpLat, _tmpLng)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or a converter
        // throws.
        _stmt.close()
      }
    }
  }
  
  /**
   * The Int id is widened to Long for binding. Apart from that, lookup works like
   * getOpenRestaurantById, returning null when no row matches.
   */
  public override fun getOrderItemById(id: Int): OrderItems? {
    val _sql: String = "SELECT * FROM OrderItems WHERE id =?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfItemDetails: Int = getColumnIndexOrThrow(_stmt, "itemDetails")
        val _columnIndexOfSubItems: Int = getColumnIndexOrThrow(_stmt, "subItems")
        val _columnIndexOfAdapterPosition: Int = getColumnIndexOrThrow(_stmt, "adapterPosition")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: OrderItems?
        if (_stmt.step()) {
          val _tmpItemDetails: RestaurentCategoriesItems?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfItemDetails)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfItemDetails)
          }
          // When the column is NULL the converter receives null, and whatever it returns for null
          // becomes itemDetails.
          _tmpItemDetails = __restaurantItemsConverter.storedStringToMyObject(_tmp)
          val _tmpSubItems: List<RestaurantFoodResponse>?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfSubItems)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfSubItems)
          }
          _tmpSubItems = __subItemsConverter.storedStringToMyObjects(_tmp_1)
          val _tmpAdapterPosition: Int
          _tmpAdapterPosition = _stmt.getLong(_columnIndexOfAdapterPosition).toInt()
          // id is not a constructor argument here, so it is set afterwards from its column.
          // Without this line every loaded item would keep whatever id OrderItems defaults to.
          _result = OrderItems(_tmpItemDetails, _tmpSubItems, _tmpAdapterPosition)
          _result.id = _stmt.getLong(_columnIndexOfId)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }
  
  /**
   * Deletion matches on items.id in a write transaction. The affected-row count from handle is not
   * returned to the caller.
   */
  public override fun delete(items: OrderItems?): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfOrderItems.handle(_connection, items)
  }
  
  /**
   * Removes every OrderItems row and leaves OpenRestaurant untouched. use closes the statement
   * after its single step executes the DELETE.
   */
  public override fun deleteAll(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM OrderItems"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }
  
  /**
   * Returns an empty list, not null, when the table has no rows. With no ORDER BY, rows come back
   * in whatever order SQLite yields them.
   */
  public override fun getAllOrderItems(): List<OrderItems>? {
    val _sql: String = "SELECT * FROM OrderItems"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfItemDetails: Int = getColumnIndexOrThrow(_stmt, "itemDetails")
        val _columnIndexOfSubItems: Int = getColumnIndexOrThrow(_stmt, "subItems")
        val _columnIndexOfAdapterPosition: Int = getColumnIndexOrThrow(_stmt, "adapterPosition")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: MutableList<OrderItems> = mutableListOf()
        // Each step yields one row, decoded the same way as in getOrderItemById, and the loop ends
        // when step returns false.
        while (_stmt.step()) {
          val _item: OrderItems
          val _tmpItemDetails: RestaurentCategoriesItems?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfItemDetails)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfItemDetails)
          }
          _tmpItemDetails = __restaurantItemsConverter.storedStringToMyObject(_tmp)
          val _tmpSubItems: List<RestaurantFoodResponse>?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfSubItems)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfSubItems)
          }
          _tmpSubItems = __subItemsConverter.storedStringToMyObjects(_tmp_1)
          val _tmpAdapterPosition: Int
          _tmpAdapterPosition = _stmt.getLong(_columnIndexOfAdapterPosition).toInt()
          _item = OrderItems(_tmpItemDetails, _tmpSubItems, _tmpAdapterPosition)
          // Set after construction for the same reason as in getOrderItemById, so each listed item
          // can later be passed to update or delete by its id.
          _item.id = _stmt.getLong(_columnIndexOfId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }
  
  /**
   * Writes all columns of the row whose id equals items.id, inside a write transaction. If no row
   * has that id, nothing changes.
   */
  public override fun update(items: OrderItems?): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfOrderItems.handle(_connection, items)
  }
  
  /**
   * The restaurant id is inserted as given, so inserting an id that already exists fails under OR
   * ABORT if that column is a key. The method returns the row id reported for the insert.
   */
  public override fun insertOpenRestaurant(restaurant: OpenRestaurant?): Long? = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfOpenRestaurant.insertAndReturnId(_connection, restaurant)
    _result
  }
  
  /**
   * Clears only the OpenRestaurant table, using the same single-step pattern as deleteAll.
   */
  public override fun deleteAllOpenRestaurants(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM OpenRestaurant"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }
  
  public companion object {
    /**
     * Reports no required converter classes. The converters this class uses are created directly
     * in its own fields.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
