/*
 * Holds one stop's coordinates, address and display tag as strings, with the tag mapped to
 * "display_tag" for JSON, and passes stops between Android components as a Parcelable.
 */
package com.valsato.pk.dal.dataclass.multiple_stops

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class Stop(
    val lat: String = "",
    val lng: String = "",
    val address: String = "",
    @SerializedName("display_tag") var displayTag: String = "") : Parcelable {

    /**
     * Writes the four fields in constructor order; createFromParcel reads them back in that same
     * order, so the two must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(lat)
        dest.writeString(lng)
        dest.writeString(address)
        dest.writeString(displayTag)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Stop> {
        /**
         * Each read is asserted non-null, so a parcel carrying a null string throws here.
         */
        override fun createFromParcel(parcel: Parcel): Stop {
            return Stop(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Stop?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Stop> = Creator()
    }
}
