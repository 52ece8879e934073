/*
 * Models a restaurant that is not open. Gson fills it using the annotated JSON keys, and Android
 * components can pass it between each other as a Parcelable. The parcel constructor reads the
 * fields in exactly the order that writeToParcel writes them, and CREATOR gives the framework
 * access to that constructor. As a RestaurantSectionItem, it reports itself as neither a section
 * nor an open restaurant.
 */
package com.valsato.pk.models.response

import android.os.Parcel
import android.os.Parcelable
import com.valsato.pk.screens.helpers.adapters.RestaurantSectionItem
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

class ClosedRestaurant(
    @SerializedName("id")
    var id: Int =0,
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
    var Cuisinetypes: String? = ""

) :  RestaurantSectionItem, Parcelable {

    /**
     * The reads must match the order and types in writeToParcel exactly; moving one read shifts
     * every field after it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readString(),
       )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(restaurantName)
        parcel.writeString(orderTime)
        parcel.writeInt(minimumOrders)
        parcel.writeInt(deliveryCharges)
        parcel.writeInt(freeDeliveryOrderValue)
        parcel.writeInt(discount)
        parcel.writeDouble(tax)
        parcel.writeString(bannerImage)
        parcel.writeValue(isFreeDelivery)
        parcel.writeString(Cuisinetypes)
    }

    /**
     * Nothing here holds file descriptors, so this returns 0.
     */
    override fun describeContents(): Int {
        return 0
    }



    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClosedRestaurant> = object : Parcelable.Creator<ClosedRestaurant> {
            override fun createFromParcel(parcel: Parcel): ClosedRestaurant {
                return ClosedRestaurant(parcel)
            }

            override fun newArray(size: Int): Array<ClosedRestaurant?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Both type checks return false for every instance, whatever its field values.
     */
    override fun isSection(): Boolean {
        return false
    }

    override fun isOpenRestaurant(): Boolean {
        return false
    }


}
