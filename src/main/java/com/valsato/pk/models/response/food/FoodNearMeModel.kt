/*
 * Holds one nearby-food entry: a category ID, coordinates kept as strings, and a name. It is
 * filled from JSON by Gson and passed between Android components as a Parcelable. writeToParcel
 * and Creator.createFromParcel must handle the four strings in the same order, or the fields come
 * back swapped.
 */
package com.valsato.pk.models.response.food

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class FoodNearMeModel(
    @SerializedName("categoryID")
    val categoryID: String?,
    @SerializedName("lat")
    val lat: String?,
    @SerializedName("lng")
    val lng: String?,
    @SerializedName("name")
    val name:String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(categoryID)
        dest.writeString(lat)
        dest.writeString(lng)
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FoodNearMeModel> {
        override fun createFromParcel(parcel: Parcel): FoodNearMeModel {
            return FoodNearMeModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FoodNearMeModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FoodNearMeModel> = Creator()
    }
}
