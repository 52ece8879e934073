/*
 * Holds a bid tied to a trip, filled from JSON through the Gson key annotations and passed between
 * Android components as a Parcelable. The secondary constructor reads the parcel back by position,
 * so it must match the order used in writeToParcel. discountedOrBidAmount picks which amount to
 * use by calling isDiscountApplied.
 */
package com.valsato.pk.dal.dataclass.response.bidding

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Bid(
    @SerializedName("bid_amount") val bidAmount: String?,
    @SerializedName("discounted_bid_amount") val discountedBidAmount: String?,
    @SerializedName("driver") val driver: Driver?,
    @SerializedName("offer_time") val offerTime: Long?,
    @SerializedName("trip_id") val tripId: String?,
    @SerializedName("trip_no") val tripNo: String?,
    var offerRemainingTime: Int
) : Parcelable {
    val discountedOrBidAmount: String?
        get() = if (isDiscountApplied()) discountedBidAmount else bidAmount

    fun isDiscountApplied(): Boolean {
        return try {
            (discountedBidAmount?.toInt()!! > -1)
        } catch (_: Exception) {
            false
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(Driver::class.java.classLoader),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bidAmount)
        dest.writeString(discountedBidAmount)
        dest.writeParcelable(driver, flags)
        // A null offerTime is written as 0, so it reads back as 0L rather than null.
        dest.writeLong(offerTime ?: 0L)
        dest.writeString(tripId)
        dest.writeString(tripNo)
        dest.writeInt(offerRemainingTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Bid> {
        override fun createFromParcel(parcel: Parcel): Bid {
            return Bid(parcel)
        }

        override fun newArray(size: Int): Array<Bid?> {
            return arrayOfNulls(size)
        }
    }

}
