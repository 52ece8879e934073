/*
 * Wraps the open and closed restaurant lists that Gson reads from the "open" and "closed" keys,
 * and parcels them by hand as typed lists, so the Parcel constructor must read them in the order
 * writeToParcel writes them.
 */
package com.valsato.pk.models.data

import android.os.Parcel
import android.os.Parcelable
import com.valsato.pk.models.response.ClosedRestaurant
import com.valsato.pk.models.response.OpenRestaurant
import com.google.gson.annotations.SerializedName

data class RestaurantData(
    @SerializedName("closed")
    val closedRestaurantList: List<ClosedRestaurant>? = arrayListOf(),
    @SerializedName("open")
    val openRestaurantList: List<OpenRestaurant>? = arrayListOf()
) : Parcelable {
    /**
     * Reads closed before open to mirror writeToParcel; a list written as null comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(ClosedRestaurant.CREATOR),
        parcel.createTypedArrayList(OpenRestaurant.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(closedRestaurantList)
        parcel.writeTypedList(openRestaurantList)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where Android looks it up when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RestaurantData> = object : Parcelable.Creator<RestaurantData> {
            override fun createFromParcel(parcel: Parcel): RestaurantData {
                return RestaurantData(parcel)
            }

            override fun newArray(size: Int): Array<RestaurantData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
