/*
 * Holds one booking record from a batch retrieval, filled from JSON by Gson and passed between
 * Android components as a Parcelable. The String getters give callers non-null text, while
 * writeToParcel and CREATOR.createFromParcel form a matched pair that must read fields in exactly
 * the order they were written. Nullable Boolean, Int and ExtraParams fields travel as a 0/1
 * presence flag followed by the value, so adding or reordering a field means changing both methods
 * together.
 */
package com.valsato.pk.dal.dataclass.batch.retrieve

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * Keeps R8/ProGuard from renaming or stripping members, so Gson still matches the snake_case
 * property names to JSON keys.
 */
@Keep
data class BatchBookingDetailInfo(
    var cod_value: String? = null,
    var voice_note: String? = null,
    var order_no: String? = null,
    var parcel_value: String? = null,
    var batch_id: String? = null,
    var status: String? = null,
    var display_tag: String? = null,
    var delivery_status: Boolean? = null,
    var creator: String? = null,
    var trip_id: String? = null,
    var trip_no: String? = null,
    @SerializedName("extra_params")
    var extraParams: ExtraParams? = null,
    var parcel_insurance: Boolean? = null,
    var parcel_insurance_charges: Int? = null,
    var fare: Int? = null
) : Parcelable {
    /**
     * Returns "" when cod_value is null or empty, otherwise the raw value; the getters below
     * follow the same pattern.
     */
    val codValue: String
        get() {
            return if (cod_value.isNullOrEmpty()) "" else cod_value!!
        }
    val orderNo: String
        get() {
            return if (order_no.isNullOrEmpty()) "" else order_no!!
        }
    val parcelValue: String
        get() {
            return if (parcel_value.isNullOrEmpty()) "" else parcel_value!!
        }
    val voiceNote: String
        get() {
            return if (voice_note.isNullOrEmpty()) "" else voice_note!!
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cod_value)
        parcel.writeString(voice_note)
        parcel.writeString(order_no)
        parcel.writeString(parcel_value)
        parcel.writeString(batch_id)
        parcel.writeString(status)
        parcel.writeString(display_tag)
        // Encodes null as a single 0; otherwise 1 then 1 or 0 for true or false, so false writes
        // 1,0 and null writes only 0.
        if (delivery_status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (delivery_status!!) 1 else 0)
        }
        parcel.writeString(creator)
        parcel.writeString(trip_id)
        parcel.writeString(trip_no)

        // Writes ExtraParams's own data only after a 1 flag, letting the reader decide whether to
        // call the ExtraParams creator.
        if (extraParams == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            extraParams!!.writeToParcel(parcel, flags)
        }

        if (parcel_insurance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (parcel_insurance!!) 1 else 0)
        }

        if (parcel_insurance_charges == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parcel_insurance_charges!!)
        }

        if (fare == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fare!!)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Declared as a companion named CREATOR so the Android framework can find it as the class's
     * static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<BatchBookingDetailInfo> {
        override fun createFromParcel(parcel: Parcel): BatchBookingDetailInfo {
            // Arguments are read positionally in write order; each readInt() == 0 test consumes
            // the presence flag before the value read.
            return BatchBookingDetailInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<ExtraParams>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Supplies an empty array of the requested size for the framework to fill when
         * unparcelling arrays.
         */
        override fun newArray(size: Int): Array<BatchBookingDetailInfo?> {
            return arrayOfNulls(size)
        }
    }
}
