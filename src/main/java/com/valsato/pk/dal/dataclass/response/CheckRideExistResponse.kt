package com.valsato.pk.dal.dataclass.response

import android.os.Parcel
import android.os.Parcelable

import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.response.trips.CheckRideExistData
import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
class CheckRideExistResponse : BaseResponse(), Parcelable {
    @SerializedName("data")
    var checkRideExistData: CheckRideExistData? = null
        /**
         * Only this class or Gson's reflective field writes can set the value.
         */
        private set

    override fun describeContents(): Int =
        0

    // Only a marker value is written; the data field is not parcelled
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<CheckRideExistResponse> {

        override fun createFromParcel(parcel: Parcel): CheckRideExistResponse {
            // Reads the marker int that writeToParcel wrote. The rebuilt object always has null
            // checkRideExistData.
            parcel.readInt()
            return CheckRideExistResponse()
        }

        override fun newArray(size: Int): Array<CheckRideExistResponse?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckRideExistResponse> = Creator()
    }
}
