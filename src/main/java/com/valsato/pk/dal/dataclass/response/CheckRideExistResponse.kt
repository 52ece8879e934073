/*
 * Lets the "data" object of this response cross a Parcel. writeToParcel writes a marker int, then
 * the data as JSON; Creator reads both back in that order, so the two must change together.
 * Nothing else is written here.
 */
package com.valsato.pk.dal.dataclass.response

import android.os.Parcel
import android.os.Parcelable

import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.response.trips.CheckRideExistData
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
class CheckRideExistResponse : BaseResponse(), Parcelable {
    @SerializedName("data")
    var checkRideExistData: CheckRideExistData? = null
        /**
         * Only this class can assign it; Gson fills it by reflection and the Creator through
         * apply.
         */
        private set

    override fun describeContents(): Int =
        0

    // A marker value is written, followed by the data field as JSON
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
        // A null data field is written as a null string, which createFromParcel turns back into
        // null.
        dest.writeString(checkRideExistData?.let { Gson().toJson(it) })
    }

    class Creator : Parcelable.Creator<CheckRideExistResponse> {

        override fun createFromParcel(parcel: Parcel): CheckRideExistResponse {
            // Reads the marker int that writeToParcel wrote, then restores
            // checkRideExistData from its JSON form.
            parcel.readInt()
            val json = parcel.readString()
            return CheckRideExistResponse().apply {
                // A null string leaves the field null; otherwise a fresh Gson parses it into
                // CheckRideExistData.
                checkRideExistData = json?.let { Gson().fromJson(it, CheckRideExistData::class.java) }
            }
        }

        override fun newArray(size: Int): Array<CheckRideExistResponse?> =
            arrayOfNulls(size)
    }

    companion object {
        /**
         * Android finds CREATOR as a static field when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CheckRideExistResponse> = Creator()
    }
}
