/*
 * Wraps a PartnerOfferData received under the "data" key as a BaseResponse. Its parcel form is
 * exactly the inner data's form, so only that field survives parceling.
 */
package com.valsato.pk.dal.dataclass.response.bidding

import android.os.Parcel
import android.os.Parcelable
import com.valsato.pk.dal.dataclass.BaseResponse
import com.google.gson.annotations.SerializedName

data class PartnerOfferResponse(
        @SerializedName("data")
        val data: PartnerOfferData
) : BaseResponse(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No header of its own is written, so createFromParcel reads the data's fields directly.
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PartnerOfferResponse> {
        override fun createFromParcel(parcel: Parcel): PartnerOfferResponse {
            return PartnerOfferResponse(PartnerOfferData.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<PartnerOfferResponse?> {
            return arrayOfNulls(size)
        }
    }
}
