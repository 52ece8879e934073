/*
 * Holds a pickup location and contact details as nullable strings, which Gson maps to snake_case
 * JSON keys, and lets the object pass through Android Parcels. writeToParcel writes the seven
 * strings in a fixed order. The private Parcel constructor, reached through CREATOR, reads them
 * back in that same order, so the two lists must always change together.
 */
package com.valsato.pk.models.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Pickup(

        @SerializedName("address")
        @Expose
        var address: String? = null,

        @SerializedName("lat")
        @Expose
        var lat: String? = null,

        @SerializedName("lng")
        @Expose
        var lng: String? = null,

        @SerializedName("name")
        @Expose
        var name: String? = null,

        @SerializedName("phone")
        @Expose
        var phone: String? = null,

        @SerializedName("gps_address")
        @Expose
        var gpsAddress: String? = null,

        @SerializedName("whatsapp")
        @Expose
        var whatsapp: String? = null

) : Parcelable {

        /**
         * Reads by position, so adding, removing or reordering a field here without the same
         * change in writeToParcel shifts every later value; for example, lat would receive the
         * address string.
         */
        private constructor(parcel: Parcel) : this(
                address = parcel.readString(),
                lat = parcel.readString(),
                lng = parcel.readString(),
                name = parcel.readString(),
                phone = parcel.readString(),
                gpsAddress = parcel.readString(),
                whatsapp = parcel.readString()
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(address)
                dest.writeString(lat)
                dest.writeString(lng)
                dest.writeString(name)
                dest.writeString(phone)
                dest.writeString(gpsAddress)
                dest.writeString(whatsapp)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Pickup> = object : Parcelable.Creator<Pickup> {
                        override fun createFromParcel(parcel: Parcel): Pickup {
                                return Pickup(parcel)
                        }

                        override fun newArray(size: Int): Array<Pickup?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
