/*
 * Declares the Room database over four entity tables at schema version 4, with schema export
 * turned off. It registers the two OrderItems converters so that field types Room cannot store
 * directly can be persisted.
 */
package com.valsato.pk.room;

import androidx.room.TypeConverters;
import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.valsato.pk.models.data.PlacesResult;
import com.valsato.pk.models.data.RecentDestination;
import com.valsato.pk.models.request.OrderItems;
import com.valsato.pk.models.response.OpenRestaurant;
import com.valsato.pk.room.dao.OrderItemsDao;
import com.valsato.pk.room.dao.PlacesResultDao;
import com.valsato.pk.room.dao.RecentDestinationDao;

@Database(entities = {OrderItems.class, OpenRestaurant.class, PlacesResult.class, RecentDestination.class},
        version = 4, exportSchema = false)
@TypeConverters({OrderItems.RestaurantItemsConverter.class, OrderItems.SubItemsConverter.class})
public abstract class AppDatabase extends RoomDatabase {
    // Room implements these abstract getters. Note that restaurantDao returns the OrderItems DAO,
    // whatever its name suggests.
    public abstract OrderItemsDao restaurantDao();
    public abstract PlacesResultDao placesDao();
    public abstract RecentDestinationDao recentDestinationDao();
}
