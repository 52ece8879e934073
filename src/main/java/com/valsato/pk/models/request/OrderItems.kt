/*
 * Stores an ordered menu item and its chosen sub-items as both a Room row and a Parcelable. Room
 * persists the two object fields through nested Gson converters that turn them into JSON strings.
 * The hand-written parcel code writes itemDetails, then subItems, and reads them back in that
 * order. The id is declared outside the constructor, so it is neither parcelled nor part of
 * equals.
 */
package com.valsato.pk.models.request

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import androidx.room.TypeConverters

import com.valsato.pk.models.response.RestaurantFoodResponse
import com.valsato.pk.models.response.RestaurentCategoriesItems
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.Collections

@Entity
data class OrderItems(
    @TypeConverters(RestaurantItemsConverter::class) var itemDetails: RestaurentCategoriesItems? = RestaurentCategoriesItems(),
    @TypeConverters(SubItemsConverter::class)  var subItems: List<RestaurantFoodResponse>? = ArrayList(),
    var adapterPosition: Int = 0
) : Parcelable {
    /**
     * Zero lets Room assign a fresh id on insert.
     */
    @PrimaryKey(autoGenerate = true) var id: Long = 0

    /**
     * Reads fields in the order writeToParcel writes them. adapterPosition and id are not
     * parcelled, so a rebuilt copy has both set to 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(RestaurentCategoriesItems::class.java.classLoader),
        parcel.createTypedArrayList(RestaurantFoodResponse.CREATOR)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(itemDetails, flags)
        parcel.writeTypedList(subItems)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderItems> {
        override fun createFromParcel(parcel: Parcel): OrderItems {
            return OrderItems(parcel)
        }

        override fun newArray(size: Int): Array<OrderItems?> {
            return arrayOfNulls(size)
        }
    }

    class RestaurantItemsConverter {
        @TypeConverter
        fun myObjectToStoredString(item: RestaurentCategoriesItems): String {
            return Gson().toJson(item)
        }

        @TypeConverter
        fun storedStringToMyObject(data: String?): RestaurentCategoriesItems {
            // A null column yields an empty item instead of null.
            if (data == null) {
                return RestaurentCategoriesItems()
            }
            return Gson().fromJson(data, RestaurentCategoriesItems::class.java)
        }
    }
    class SubItemsConverter {
        @TypeConverter
        fun myObjectsToStoredString(items: List<RestaurantFoodResponse>): String {
            return Gson().toJson(items)
        }

        @TypeConverter
        fun storedStringToMyObjects(data: String?): List<RestaurantFoodResponse> {
            // A null column becomes an empty immutable list.
            if (data == null) {
                return Collections.emptyList()
            }
            // TypeToken keeps the generic element type, so Gson builds RestaurantFoodResponse
            // objects rather than plain maps.
            val listType = object : TypeToken<List<RestaurantFoodResponse?>?>() {}.type
            return Gson().fromJson(data, listType)
        }
    }
}
