/*
 * Holds one food item or section row parsed by Gson, with JSON keys "name" and "price" mapped to
 * itemName and itemPrice, and passes it between Android components as a Parcelable. writeToParcel
 * writes the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order.
 */
package com.valsato.pk.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RestaurantFoodResponse(
    var categoryId: Int = 0,
    var id: Int = 0,
    @SerializedName("name") var itemName: String? = "",
    @SerializedName("price") var itemPrice: Int = 0,
    var isChecked: Boolean = false,
    var sectionName: String? = "",
    var imageURL: String? = "",
    var isSingleSelection: Boolean? = false,
    var validate: Boolean = false,
    var isRequired: Boolean = false,
    var isSection: Boolean = false
) : Parcelable {
    /**
     * Each read must match writeToParcel's order and method; the two writeValue fields carry a
     * type tag, so isSingleSelection can come back null, and a nonzero byte means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readValue(Boolean::class.java.classLoader) as Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(categoryId)
        parcel.writeInt(id)
        parcel.writeString(itemName)
        parcel.writeInt(itemPrice)
        parcel.writeValue(isChecked)
        parcel.writeString(sectionName)
        parcel.writeString(imageURL)
        parcel.writeValue(isSingleSelection)
        parcel.writeByte(if (validate) 1 else 0)
        parcel.writeByte(if (isRequired) 1 else 0)
        parcel.writeByte(if (isSection) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<RestaurantFoodResponse> {
        override fun createFromParcel(parcel: Parcel): RestaurantFoodResponse {
            return RestaurantFoodResponse(parcel)
        }

        override fun newArray(size: Int): Array<RestaurantFoodResponse?> {
            return arrayOfNulls(size)
        }
    }
}
