/*
 * Models a checkable food item or category row that Gson fills from JSON and that can travel
 * between Android components in a Parcel. Only the id and the two strings use int and string
 * slots. Price and every flag go through writeValue and readValue, so a null survives the round
 * trip. CREATOR is how the platform rebuilds instances.
 */
package com.valsato.pk.models.response

import android.os.Parcel
import android.os.Parcelable

import com.valsato.pk.screens.helpers.AdapterItem
import com.google.gson.annotations.SerializedName

data class RestaurantFoodCategoryData(val id: Int = 0, @SerializedName(value = "name")var itemName: String? = "",
                                      var itemPrice: Int? = 0, var isChecked: Boolean? = false,
                                      @SerializedName("image") var imageURL: String? = "",
                                      @SerializedName("top") var isTopCategory : Boolean = false,
                                        var isSingleSelection : Boolean? = false
) :AdapterItem, Parcelable {
    /**
     * Makes a price-only item that is unchecked, has no image, and is neither top nor single
     * selection.
     */
    constructor(id: Int, itemName: String, itemPrice: Int) : this(id, itemName, itemPrice, false, "", false, false)
    /**
     * Makes an image item with price 0.
     */
    constructor(id: Int, itemName: String, imageURL: String, isChecked: Boolean) : this(id, itemName, 0, isChecked, imageURL, false, false)

    // Reads the fields in the same order writeToParcel writes them
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString(),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Boolean::class.java.classLoader) as Boolean?,
        source.readString(),
        source.readValue(Boolean::class.java.classLoader) as Boolean,
        source.readValue(Boolean::class.java.classLoader) as Boolean?
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rows of this type always report themselves as items, not section headers.
     */
    override fun isSection(): Boolean {
        return false
    }

    /**
     * Changing any type or position here also requires the matching change in the Parcel
     * constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(itemName)
        writeValue(itemPrice)
        writeValue(isChecked)
        writeString(imageURL)
        // isTopCategory is never null here, so the reader's non-null Boolean cast holds.
        writeValue(isTopCategory)
        writeValue(isSingleSelection)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RestaurantFoodCategoryData> = object : Parcelable.Creator<RestaurantFoodCategoryData> {
            override fun createFromParcel(source: Parcel): RestaurantFoodCategoryData = RestaurantFoodCategoryData(source)
            // Slots start as null until the platform fills them.
            override fun newArray(size: Int): Array<RestaurantFoodCategoryData?> = arrayOfNulls(size)
        }
    }
}
