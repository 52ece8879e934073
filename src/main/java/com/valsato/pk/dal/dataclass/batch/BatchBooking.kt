/*
 * Holds one batched booking (metadata, pickup and dropoff info, details, owner flag, service code
 * and payer) and moves it through Android Parcels. writeToParcel writes the fields in declaration
 * order, and CREATOR.createFromParcel reads them back in the same order. Any change to one method
 * must be mirrored in the other. Nested objects are handed to their own writeToParcel and CREATOR.
 */
package com.valsato.pk.dal.dataclass.batch

import com.valsato.pk.dal.dataclass.batch.retrieve.BatchBookingDetailInfo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BatchBooking(
    var meta: MetaData? = null,
    var pickup: BatchBookingInfo? = null,
    var dropoff: BatchBookingInfo? = null,
    var details: BatchBookingDetailInfo? = null,
    var batch_owner: Boolean? = false,
    var service_code: Int? = 0,
    var paid_by: String? = null
) : Parcelable {

    // Each nullable field is written as a presence flag (0/1) followed by its value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (meta == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            meta?.writeToParcel(parcel, flags)
        }
        if (pickup == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            pickup?.writeToParcel(parcel, flags)
        }
        if (dropoff == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            dropoff?.writeToParcel(parcel, flags)
        }
        if (details == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            details?.writeToParcel(parcel, flags)
        }
        // batch_owner takes two ints: the presence flag, then 1 for true or 0 for false; on
        // reading, any nonzero second int becomes true.
        if (batch_owner == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (batch_owner == true) 1 else 0)
        }
        if (service_code == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The !! cannot fail here, because the null case took the branch above.
            parcel.writeInt(service_code!!)
        }
        // paid_by relies on writeString's own null handling, so no presence flag comes before it.
        parcel.writeString(paid_by)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BatchBooking> {
        override fun createFromParcel(parcel: Parcel): BatchBooking {
            return BatchBooking(
                parcel.run { readInt().let { if (it == 0) null else MetaData.CREATOR.createFromParcel(parcel) } },
                parcel.run { readInt().let { if (it == 0) null else BatchBookingInfo.CREATOR.createFromParcel(parcel) } },
                parcel.run { readInt().let { if (it == 0) null else BatchBookingInfo.CREATOR.createFromParcel(parcel) } },
                parcel.run { readInt().let { if (it == 0) null else BatchBookingDetailInfo.CREATOR.createFromParcel(parcel) } },
                parcel.run { readInt().let { if (it == 0) null else readInt() != 0 } },
                parcel.run { readInt().let { if (it == 0) null else readInt() } },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BatchBooking?> {
            return arrayOfNulls(size)
        }
    }
}
