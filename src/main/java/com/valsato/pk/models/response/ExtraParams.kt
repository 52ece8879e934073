/*
 * Holds optional extra values from a JSON response, mapped by Gson through the serialized names,
 * and lets them travel between Android components as a Parcelable. writeToParcel writes every
 * field in declaration order, and Creator.createFromParcel reads them back in that same order as
 * positional constructor arguments, so the two lists must change together. The nullable Booleans
 * use a presence flag followed by a value, while non-null Booleans are a single 1 or 0.
 */
package com.valsato.pk.models.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keeps the class and its members from being removed or renamed by code shrinking, which Gson's
 * reflection depends on.
 */
@Keep
data class ExtraParams(
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("is_pmd_verified")
    var isPmdVerified: Boolean? = null,
    @SerializedName("atm_otp_generated")
    var atmOtpGenerated: Boolean? = null,
    @SerializedName("atm_otp_verified")
    var atmOtpVerified: Boolean? = null,
    @SerializedName("card_fee")
    var cardFee: String? = null,
    @SerializedName("atm_otp_code")
    var atmOtpCode: String? = null,
    @SerializedName("cnic_img")
    var cnicImg: String? = null,
    @SerializedName("order_no")
    var orderNo: String? = null,
    @SerializedName("order_details")
    val orderDetails: String? = null,
    @SerializedName("restaurant_id")
    val restaurantId: String? = null,
    @SerializedName("rebooking_count")
    val rebookingCount: Int = Int.MAX_VALUE,
    @SerializedName("is_passenger_block")
    val isPassengerBlocked: Boolean = false,
    @SerializedName("voucher_fee")
    var voucherFee: Int = 0,
    @SerializedName("voucher_name")
    var voucherName: String? = null,
    @SerializedName("voucher_name_ur")
    var voucherNameUr: String? = null,
    @SerializedName("pnd_pick_time")
    var pndPickTime: String? = null,
    @SerializedName("is_on_demand")
    var isOnDemand: Boolean = false,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExtraParams> = Creator()
    }

    class Creator : Parcelable.Creator<ExtraParams> {
        override fun createFromParcel(parcel: Parcel): ExtraParams {
            // Reads values in the exact order writeToParcel wrote them. For each nullable Boolean,
            // a first int of 0 gives null and skips the value read. For example, isPmdVerified =
            // false was written as 1 then 0, so takeIf passes the 1 and the next read turns 0 into
            // false.
            return ExtraParams(
                parcel
                    .readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
            )
        }

        /**
         * Lets the framework allocate a typed array of the given size, with every slot null.
         */
        override fun newArray(size: Int): Array<ExtraParams?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Any field added, removed or reordered here must change the same way in createFromParcel, or
     * every later read shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(phone)
            // Nullable booleans: a presence flag, then the value if present
            isPmdVerified?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: run { writeInt(0) }
            atmOtpGenerated?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: run { writeInt(0) }
            atmOtpVerified?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: run { writeInt(0) }
            writeString(cardFee)
            writeString(atmOtpCode)
            writeString(cnicImg)
            writeString(orderNo)
            writeString(orderDetails)
            writeString(restaurantId)
            // Written as a plain int, so the Int.MAX_VALUE default comes back unchanged.
            writeInt(rebookingCount)
            // Non-null Booleans take one int and are read back with != 0.
            writeInt(if (isPassengerBlocked) 1 else 0)
            writeInt(voucherFee)
            writeString(voucherName)
            writeString(voucherNameUr)
            writeString(pndPickTime)
            writeInt(if (isOnDemand) 1 else 0)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }


}
