/*
 * Holds one booking's metadata, pickup and dropoff info, details, owner flag, service code and
 * payer, and turns them into an Android Parcel and back. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, because the parcel stores no
 * field names. If one side changes without the other, every later read is shifted.
 */
package com.valsato.pk.dal.dataclass.batch.retrieve

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BatchBooking(
    var meta: MetaData?=null,
    var pickup: BatchBookingInfo?=null,
    var dropoff: BatchBookingInfo?=null,
    var details: BatchBookingDetailInfo?=null,
    var batch_owner: Boolean?=false,
    var service_code: Int?=0,
    var paid_by: String?=null):
    Parcelable {

    // Every nullable field except paid_by is preceded by a 0/1 presence flag.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Copying the property into a local lets the null check smart-cast it for the write below.
        val meta = meta
        if (meta == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            meta.writeToParcel(dest, flags)
        }
        val pickup = pickup
        if (pickup == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pickup.writeToParcel(dest, flags)
        }
        val dropoff = dropoff
        if (dropoff == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dropoff.writeToParcel(dest, flags)
        }
        val details = details
        if (details == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            details.writeToParcel(dest, flags)
        }
        val batch_owner = batch_owner
        if (batch_owner == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean becomes a second int after its flag, so true is written as 1 then 1.
            dest.writeInt(if (batch_owner) 1 else 0)
        }
        val service_code = service_code
        if (service_code == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(service_code)
        }
        // paid_by needs no flag because writeString records null itself and readString gives it
        // back.
        dest.writeString(paid_by)
    }

    /**
     * Returning 0 declares that no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BatchBooking> {
        override fun createFromParcel(parcel: Parcel): BatchBooking {
            // Arguments run left to right, so each flag is read just before its value. A flag of 0
            // gives null rather than the constructor default, so batch_owner comes back null, not
            // false.
            return BatchBooking(
                if (parcel.readInt() == 0) null else parcelableCreator<MetaData>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<BatchBookingInfo>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<BatchBookingInfo>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else BatchBookingDetailInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<BatchBooking?> {
            return arrayOfNulls(size)
        }
    }
}
