/*
 * Declares the Room queries for two tables, OrderItems and OpenRestaurant: lookup by id, insert,
 * update and delete of one order item, and clearing of either table. The insert methods return the
 * new row id and use Room's default conflict strategy, which aborts when the key already exists.
 */
package com.valsato.pk.room.dao;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Dao;
import androidx.room.Update;

import com.valsato.pk.models.request.OrderItems;
import com.valsato.pk.models.response.OpenRestaurant;

import java.util.List;

@Dao
public interface OrderItemsDao {

    @Update
    void update(OrderItems orderItems);

    @Insert
    Long insert(OrderItems orderItems);

    @Insert
    Long insertOpenRestaurant(OpenRestaurant openRestaurant);

    @Query("SELECT * FROM OpenRestaurant WHERE id =:itemId")
    OpenRestaurant getOpenRestaurantById(long itemId);

    @Query("SELECT * FROM OrderItems WHERE id =:itemId")
    OrderItems getOrderItemById(int itemId);

    @Delete
    void delete(OrderItems orderItems);

    @Query("DELETE FROM OrderItems")
    void deleteAll();

    @Query("DELETE FROM OpenRestaurant")
    void deleteAllOpenRestaurants();

    @Query("SELECT * FROM OrderItems")
    List<OrderItems> getAllOrderItems();
}
