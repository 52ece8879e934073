/*
 * Models one menu item from a restaurant category response, with JSON keys mapped by Gson
 * annotations. It is shown as an ordinary adapter row and passed between Android components as a
 * Parcel. writeToParcel and the Parcel constructor must keep the same field order and types.
 */
package com.valsato.pk.models.response

import android.os.Parcel
import android.os.Parcelable
import com.valsato.pk.screens.helpers.AdapterItem
import com.google.gson.annotations.SerializedName

data class RestaurentCategoriesItems(
        @SerializedName(value = "id")
        val itemID: Int = 0,
        @SerializedName(value = "name")
        val itemName: String? = "",
        @SerializedName(value = "item_note")
        var itemNote: String? = "",
        @SerializedName(value = "description")
        var itemDescription: String? = "",
        @SerializedName(value = "price")
        val itemPrice: Int = 0,
        @SerializedName(value = "old_price")
        val oldPrice: Int = 0,
        @SerializedName(value = "qty")
        var quantityCount: Int = 0,
        @SerializedName(value = "total_price")
        var totalPrice: Int = 0,
        @SerializedName(value = "img")
        var itemImage: String? = "",
        @SerializedName(value = "sold_out")
        var isMenuSold: Boolean,
        var restaurantId: Long = 0
) : AdapterItem, Parcelable {


    /**
     * Marks every menu item as a regular row, never a section header.
     */
    override fun isSection(): Boolean {
        return false
    }

    /**
     * Empty item: the sold flag is false and restaurantId falls back to its default of 0.
     */
    constructor() : this(0, "", "", "", 0, 0, 0, 0, "", false)

    /**
     * Reads values in exactly the order writeToParcel writes them. Any nonzero sold byte becomes
     * true. Strings may come back null, which the nullable fields accept.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readString(),
            source.readByte() != 0.toByte(),
            source.readLong()
    )

    override fun describeContents() = 0

    /**
     * Writes the sold flag as one byte, 1 or 0, because it is stored here as a byte rather than a
     * boolean.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(itemID)
        writeString(itemName)
        writeString(itemNote)
        writeString(itemDescription)
        writeInt(itemPrice)
        writeInt(oldPrice)
        writeInt(quantityCount)
        writeInt(totalPrice)
        writeString(itemImage)
        writeByte((if (isMenuSold) 1 else 0).toByte())
        writeLong(restaurantId)
    }

    companion object CREATOR : Parcelable.Creator<RestaurentCategoriesItems> {

        override fun createFromParcel(source: Parcel): RestaurentCategoriesItems = RestaurentCategoriesItems(source)

        /**
         * Every slot of the new array starts as null until it is filled.
         */
        override fun newArray(size: Int): Array<RestaurentCategoriesItems?> = arrayOfNulls(size)

    }
}
