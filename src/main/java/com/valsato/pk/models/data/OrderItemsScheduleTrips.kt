/*
 * Scheduled-trip order line item, mapped by Gson from food_item_* keys and parcelled by hand field
 * by field.
 */
package com.valsato.pk.models.data

import android.os.Parcel
import android.os.Parcelable
import com.valsato.pk.models.response.RestaurantFoodResponse
import com.google.gson.annotations.SerializedName

data class OrderItemsScheduleTrips(
        @SerializedName("food_item_id") var id: Int? = 0,
        @SerializedName("sub_items") var subItems: MutableList<RestaurantFoodResponse>? = mutableListOf(),
        @SerializedName("food_item_price") var price: Int? = 0,
        @SerializedName("food_item_name") var name: String? = null,
        @SerializedName("image") var imageURL: String? = null,
        @SerializedName("qty") var qty: Int? = 0
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; the type tags from writeValue
     * let null Ints come back as null, and a null sub-item list reads back as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.createTypedArrayList(RestaurantFoodResponse),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int) {
    }

    /**
     * Any change to this field order needs the same change in the Parcel constructor, or values
     * shift into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeTypedList(subItems)
        parcel.writeValue(price)
        parcel.writeString(name)
        parcel.writeString(imageURL)
        parcel.writeValue(qty)
    }

    /**
     * Zero means no file descriptors are packed.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static field that Android looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<OrderItemsScheduleTrips> {
        override fun createFromParcel(parcel: Parcel): OrderItemsScheduleTrips {
            return OrderItemsScheduleTrips(parcel)
        }

        override fun newArray(size: Int): Array<OrderItemsScheduleTrips?> {
            return arrayOfNulls(size)
        }
    }

}
