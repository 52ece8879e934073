/*
 * Describes a single stop with an active flag, a customer-stop flag and a latitude/longitude pair,
 * readable from JSON and passable as a Parcelable. Only active carries a serialized name, so Gson
 * maps the other fields by their property names. writeToParcel writes the four values in
 * declaration order, and Creator reads them back in that order.
 */
package com.valsato.pk.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class Stop(
    @SerializedName("active")
    val active: Boolean = true,
    val isCustomerStop: Boolean = false,
    val lat: Double = 0.0,
    val lng: Double = 0.0,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Stop> = Creator()
    }

    class Creator : Parcelable.Creator<Stop> {
        override fun createFromParcel(parcel: Parcel): Stop {
            // Arguments are positional, so the two int flags come before the two doubles, matching
            // writeToParcel.
            return Stop(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<Stop?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Each Boolean is written as 1 or 0 and restored by comparing with 0.
            writeInt(if (active) 1 else 0)
            writeInt(if (isCustomerStop) 1 else 0)
            writeDouble(lat)
            writeDouble(lng)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


}
