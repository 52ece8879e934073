/*
 * Describes one open restaurant in three ways: Room stores it in a table keyed by id, Gson fills
 * it from JSON using the serialized names, and it is parcelable so it can be passed between
 * Android components. It also serves as a row in a restaurant list that mixes sections and
 * entries.
 */
package com.valsato.pk.models.response

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.valsato.pk.screens.helpers.adapters.RestaurantSectionItem
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

@Entity
data class OpenRestaurant(
    @PrimaryKey
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("name")
    var restaurantName: String? = "",
    @SerializedName("avg_order_time")
    var orderTime: String? = "",
    @SerializedName("min_order")
    var minimumOrders: Int = 0,
    @SerializedName("delivery_charges")
    var deliveryCharges: Int = 0,
    @SerializedName("free_delivery_order_value")
    var freeDeliveryOrderValue: Int = 0,
    var discount: Int = 0,
    var tax: Double = 0.0,
    @SerializedName("banner_img")
    var bannerImage: String? = "",
    @SerializedName("free_delivery")
    var isFreeDelivery: Boolean? = false,
    @SerializedName("tags")
    var Cuisinetypes: String? = "",
    var lat: Double = 0.0,
    var lng: Double = 0.0
) : RestaurantSectionItem, Parcelable {
    /**
     * Together with the next flag, this marks the item as an open restaurant row rather than a
     * section header in the list.
     */
    override fun isSection(): Boolean = false
    override fun isOpenRestaurant(): Boolean = true

    /**
     * Builds a new LatLng on every access; with the default coordinates this gives 0.0, 0.0.
     */
    val latLng: LatLng
        get() {
            return LatLng(lat, lng)
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenRestaurant> = object : Parcelable.Creator<OpenRestaurant> {
            override fun createFromParcel(source: Parcel): OpenRestaurant = OpenRestaurant(source)
            // The array starts with only nulls and the Parcelable machinery fills it in.
            override fun newArray(size: Int): Array<OpenRestaurant?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads the values in exactly the order writeToParcel writes them and passes them by position
     * to the primary constructor, so reordering either side shifts values into the wrong fields.
     */
    constructor(source: Parcel) : this(
        source.readLong(),
        source.readString(),
        source.readString(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readDouble(),
        source.readString(),
        source.readValue(Boolean::class.java.classLoader) as Boolean?,
        source.readString(),
        source.readDouble(),
        source.readDouble()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeString(restaurantName)
        writeString(orderTime)
        writeInt(minimumOrders)
        writeInt(deliveryCharges)
        writeInt(freeDeliveryOrderValue)
        writeInt(discount)
        writeDouble(tax)
        writeString(bannerImage)
        // writeValue keeps a null Boolean apart from false; the parcel constructor reads it back
        // with readValue and a cast.
        writeValue(isFreeDelivery)
        writeString(Cuisinetypes)
        writeDouble(lat)
        writeDouble(lng)
    }
}
