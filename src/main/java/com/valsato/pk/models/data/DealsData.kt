/*
 * Deal record that Gson fills from JSON keys and that travels through an Android Parcel by
 * hand-written code rather than generated code. It also serves as an adapter item that is never a
 * section.
 */
package com.valsato.pk.models.data

import android.os.Parcel
import android.os.Parcelable

import com.valsato.pk.screens.helpers.AdapterItem
import com.google.gson.annotations.SerializedName

data class DealsData(
        @SerializedName("res_id")
        val dealId: Int = 0,
        @SerializedName("description")
        var description: String? = "",
        @SerializedName("discount")
        var discountPercentage: String? = "",
        @SerializedName("item_name")
        var itemName: String? = "",
        @SerializedName("price")
        var price: String? = "",
        @SerializedName("discounted_price")
        var discountedPrice: String? = "",
        @SerializedName("img")
        var image: String? = "",
        @SerializedName("imgId")
        var imageId: Int = 0
) : AdapterItem, Parcelable {
    /**
     * Reads an int, six nullable strings and an int, mirroring writeToParcel; reordering either
     * side makes fields receive each other's values.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(dealId)
        parcel.writeString(description)
        parcel.writeString(discountPercentage)
        parcel.writeString(itemName)
        parcel.writeString(price)
        parcel.writeString(discountedPrice)
        parcel.writeString(image)
        parcel.writeInt(imageId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR because the Android Parcelable mechanism looks up that
     * field to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<DealsData> {
        override fun createFromParcel(parcel: Parcel): DealsData {
            return DealsData(parcel)
        }

        override fun newArray(size: Int): Array<DealsData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Always false, so an adapter never treats a deal as a section.
     */
    override fun isSection(): Boolean = false
}
