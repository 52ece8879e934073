/*
 * Holds one cash request that Gson maps to and from JSON by the serialized names, and that Android
 * can pass between components in a Parcel. writeToParcel writes the trip block, the pickup block,
 * an optional extra block and three ids in a fixed order. The CREATOR reads them back in that same
 * order, so any change to one side must be mirrored in the other.
 */
package com.valsato.pk.dal.dataclass.request.cash

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CashRequest(
        @Expose @SerializedName("trip") var requestTripInfo : CashRequestTripInfo = CashRequestTripInfo(),
        @Expose @SerializedName("pickup_info") var pickupInfoRequest : CashRequestDropoffInfo = CashRequestDropoffInfo(),
        @Expose @SerializedName("extra_info") var requestExtra_info : CashRequestExtraInfo? = CashRequestExtraInfo(),
        @Expose @SerializedName("_id") var id : String  = "",
        @Expose @SerializedName("token_id") var tokenId : String  = "",
        @Expose @SerializedName("advertisement_id") var advertisementId : String  = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        requestTripInfo.writeToParcel(parcel, flags)
        pickupInfoRequest.writeToParcel(parcel, flags)
        // A leading int marks whether extra info follows: 0 means null and nothing more is
        // written, and 1 means its fields come next. createFromParcel tests this flag before
        // reading them.
        requestExtra_info.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(id)
        parcel.writeString(tokenId)
        parcel.writeString(advertisementId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CashRequest> {
        /**
         * Nested blocks are written without a class tag, so each is read through its concrete
         * creator. The three ids are written as non-null strings, and !! throws a
         * NullPointerException if a null is read there.
         */
        override fun createFromParcel(parcel: Parcel): CashRequest {
            return CashRequest(
                    requestTripInfo = parcelableCreator<CashRequestTripInfo>().createFromParcel(parcel),
                    pickupInfoRequest = CashRequestDropoffInfo.CREATOR.createFromParcel(parcel),
                    requestExtra_info = if (parcel.readInt() == 0) null else CashRequestExtraInfo.CREATOR.createFromParcel(parcel),
                    id = parcel.readString()!!,
                    tokenId = parcel.readString()!!,
                    advertisementId = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CashRequest?> {
            return arrayOfNulls(size)
        }
    }

}
