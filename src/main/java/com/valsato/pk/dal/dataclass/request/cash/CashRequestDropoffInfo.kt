/*
 * Holds a location as six strings for Gson JSON mapping and Android Parcel passing. writeToParcel
 * and createFromParcel use the same declaration order, so reordering either one breaks the other.
 */
package com.valsato.pk.dal.dataclass.request.cash

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CashRequestDropoffInfo(
        @Expose @SerializedName("lat") var lat : String = "",
        @Expose @SerializedName("lng") var lng : String = "",
        @Expose @SerializedName("address") var address: String? = null,
        @Expose @SerializedName("gps_address") var gps_address : String? = null,
        @Expose @SerializedName("name") var name : String? = null,
        @SerializedName("number") var number : String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lat)
        parcel.writeString(lng)
        parcel.writeString(address)
        parcel.writeString(gps_address)
        parcel.writeString(name)
        parcel.writeString(number)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CashRequestDropoffInfo> {
        /**
         * lat and lng are non-null and read with !!, which throws on a null string. The other four
         * are nullable, and a null that was written reads back as null.
         */
        override fun createFromParcel(parcel: Parcel): CashRequestDropoffInfo {
            return CashRequestDropoffInfo(
                    lat = parcel.readString()!!,
                    lng = parcel.readString()!!,
                    address = parcel.readString(),
                    gps_address = parcel.readString(),
                    name = parcel.readString(),
                    number = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CashRequestDropoffInfo?> {
            return arrayOfNulls(size)
        }
    }

}
