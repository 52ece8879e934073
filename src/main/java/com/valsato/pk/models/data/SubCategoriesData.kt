/*
 * Models one category entry for a list adapter: Gson maps its name, type, sub-items and quantity,
 * while price, the section flag and position are set in code. Through AdapterItem's isSection, the
 * makeSection flag marks an entry as a section. writeToParcel writes all eight fields in
 * constructor order, and the Parcel constructor reads them back in that same order, so changing
 * one means changing the other.
 */
package com.valsato.pk.models.data

import android.os.Parcel
import android.os.Parcelable
import com.valsato.pk.models.response.RestaurantFoodResponse
import com.valsato.pk.screens.helpers.AdapterItem
import com.google.gson.annotations.SerializedName

data class SubCategoriesData(
        val id: Int,
        @SerializedName("name")
		var CategoryName: String?="",
        @SerializedName("type")
        var CategoryType: String? = "",
        @SerializedName("sub_items")
		var subItemsList: List<RestaurantFoodResponse>?,
        @SerializedName("qty")
        var quantity: Int,
        var price: Int,
        var makeSection: Boolean = false,
        var position: Int = 0
): AdapterItem, Parcelable{

    /**
     * Sets CategoryType to an empty string and position to 0.
     */
    constructor(
            id: Int,
            CategoryName: String? = "",
            subItemsList: List<RestaurantFoodResponse>?,
            quantity: Int,
            price: Int,
            makeSection: Boolean) : this(id, CategoryName,"", subItemsList, quantity, price, makeSection, 0)

    /**
     * Sets quantity and price to 0, makeSection to false and position to 0.
     */
    constructor(
            id: Int,
            CategoryName: String? = "",
            CategoryType: String? = "",
            subItemsList: List<RestaurantFoodResponse>?) : this(id, CategoryName,CategoryType, subItemsList, 0, 0, false, 0)

    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
			parcel.readString(),
            parcel.createTypedArrayList(RestaurantFoodResponse.CREATOR),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readByte() != 0.toByte(),
            parcel.readInt()) {
    }

    override fun isSection() = makeSection

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(CategoryName)
		parcel.writeString(CategoryType)
        // A null subItemsList is written as a marker that createTypedArrayList reads back as null.
        parcel.writeTypedList(subItemsList)
        parcel.writeInt(quantity)
        parcel.writeInt(price)
        // The Boolean is sent as one byte, and the reader treats any nonzero byte as true.
        parcel.writeByte(if (makeSection) 1 else 0)
        parcel.writeInt(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubCategoriesData> {
        override fun createFromParcel(parcel: Parcel): SubCategoriesData {
            return SubCategoriesData(parcel)
        }

        override fun newArray(size: Int): Array<SubCategoriesData?> {
            return arrayOfNulls(size)
        }
    }
}
