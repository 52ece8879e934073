/*
 * Carries a location (lat, lng) plus an optional address, GPS address, name and number, filled
 * from JSON by Gson and parceled as six strings in declaration order. The parcel holds no field
 * names, so writeToParcel and Creator.createFromParcel must keep the same order.
 */
package com.valsato.pk.models.data.purchase

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class PostPurchaseDropoffInfo(@Expose @SerializedName("lat") var lat: String = "",
                                   @Expose @SerializedName("lng") var lng: String = "",
                                   @Expose @SerializedName("address") var address: String? = null,
                                   @Expose @SerializedName("gps_address") var gps_address: String? = null,
                                   @Expose @SerializedName("name") var name: String? = null,
                                   @SerializedName("number") var number: String? = null) : Parcelable {
    class Creator : Parcelable.Creator<PostPurchaseDropoffInfo> {
        /**
         * lat and lng are non-null, so the !! holds for parcels written by writeToParcel. The
         * other four may be null and are read back as null.
         */
        override fun createFromParcel(parcel: Parcel) = PostPurchaseDropoffInfo(parcel.readString()!!, parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<PostPurchaseDropoffInfo?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostPurchaseDropoffInfo> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(lat)
        dest.writeString(lng)
        dest.writeString(address)
        dest.writeString(gps_address)
        dest.writeString(name)
        dest.writeString(number)
    }
}
