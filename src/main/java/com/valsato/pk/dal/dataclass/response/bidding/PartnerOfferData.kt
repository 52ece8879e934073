/*
 * Holds one bidding offer (its bids, a timestamp, a service code and two flags), filled from JSON
 * by Gson and passed between Android components as a Parcelable. The derived properties all treat
 * the last bid in the list as the current offer. They fall back to an empty string, zero or null
 * when the list is null or empty or the needed driver data is missing. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order, and each nullable field is preceded by
 * a 0/1 presence int.
 */
package com.valsato.pk.dal.dataclass.response.bidding

import android.os.Parcel
import android.os.Parcelable
import com.valsato.pk.dal.utils.AppContextHolder
import com.google.gson.annotations.SerializedName
import com.valsato.pk.R

data class PartnerOfferData(
        @SerializedName("bids")
        val bids: ArrayList<Bid>?,
        @SerializedName("dt")
        val dt: Long?,
        @SerializedName("service_code")
        val serviceCode: Int?,
        @SerializedName("is_discounted")
        val isDiscounted: Boolean = false,
        @SerializedName("is_auto_accept_allowed")
        val isAutoAcceptAllowed: Boolean = false
) : Parcelable {

    /**
     * Returns the last bid as the current offer: with three bids this is index 2, and with a null
     * or empty list it is null.
     */
    val offerDetail: Bid?
        get() {
            if (bids?.isNotEmpty() == true)
                return bids[bids.size - 1]
            return null
        }

    val partnerImage: String
        get() {
            if (bids?.isNotEmpty() == true && bids[bids.size - 1].driver != null && bids[bids.size - 1].driver?.partnerImage != null)
                return bids[bids.size - 1].driver?.partnerImage!!
            return ""
        }

    val driverIdFromBid: String
        get() {
            var id = ""
            if (bids?.isNotEmpty() == true && bids[bids.size - 1].driver != null &&
                    bids[bids.size - 1].driver?.id != null) {
                id = offerDetail?.driver?.id ?: id
            }
            return id
        }

    /**
     * Derives an int ID from the hash of the last bid's driver id, so the same driver always
     * yields the same value; 0 is returned when no id is present.
     */
    val notificationIdForOffer: Int
        get() {
            if (bids?.isNotEmpty() == true && bids[bids.size - 1].driver != null &&
                    bids[bids.size - 1].driver?.id != null) {
                return offerDetail?.driver?.id?.hashCode()!!
            }
            return 0
        }

    /**
     * Uses the formatted title only when the last bid has both a partner name and a bid amount,
     * but it shows discountedOrBidAmount rather than bidAmount; otherwise it uses the default
     * title string.
     */
    val titleForOfferNotification: String
        get() {
            if (bids?.isNotEmpty() == true && bids[bids.size - 1].driver != null &&
                    bids[bids.size - 1].driver?.partnerName != null && bids[bids.size - 1].bidAmount != null)
                return AppContextHolder.getContext()?.getString(R.string.offer_notification_title,
                        bids[bids.size - 1].driver?.partnerName, bids[bids.size - 1].discountedOrBidAmount)
                        .toString()
            else
                return AppContextHolder.getContext()?.getString(R.string.default_offer_notification_title)
                        .toString()
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // A leading 0 marks a null list; otherwise 1 is written, then the size, then each bid
            // in order.
            if (bids == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(bids.size)
                bids.forEach {
                    writeParcelable(it, flags)
                }
            }
            if (dt == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(dt)
            }
            if (serviceCode == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(serviceCode)
            }
            // Booleans are stored as ints, 1 for true and 0 for false, and are read back with a !=
            // 0 check.
            writeInt(if (isDiscounted) 1 else 0)
            writeInt(if (isAutoAcceptAllowed) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<PartnerOfferData> {
        override fun createFromParcel(parcel: Parcel): PartnerOfferData {
            var bidsList: ArrayList<Bid>? = null
            with(parcel) {
                // Reads in write order: the presence flag, the count, then that many bids; a null
                // bid read from the parcel throws.
                if (readInt() != 0) {
                    val bidsSize = readInt()
                    bidsList = ArrayList(bidsSize)
                    for (i in 0 until bidsSize) {
                        bidsList!!.add(readParcelable(PartnerOfferData::class.java.classLoader)!!)
                    }
                }
            }
            // Kotlin evaluates the arguments left to right, so the reads match the write order;
            // for example, a null dt was written as just 0, so readLong is skipped.
            return PartnerOfferData(
                    bidsList,
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PartnerOfferData?> {
            return arrayOfNulls(size)
        }
    }
}
