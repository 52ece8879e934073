/*
 * Holds the optional extra fields of a trip-status response, which Gson fills from JSON by the
 * serialized names, and carries them between Android components through hand-written Parcelable
 * code. The Parcel constructor reads values in exactly the order writeToParcel writes them, so any
 * added, removed or reordered field must change identically in both. Nullable Booleans, the Float
 * and the nested SaleTax are each preceded by a presence int: 0 for null, 1 for a value. Strings
 * rely on Parcel's own null handling, and CREATOR is what the framework calls to rebuild
 * instances.
 */
package com.valsato.pk.dal.dataclass.response.trip_status

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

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

    @SerializedName("cancelled_count")
    var autoAcceptedCancelledCount: Int=0,

    @SerializedName("pnd_is_cash_trip")
    var isPndCashTrip: Boolean = false,

    @SerializedName("dollar_amount")
    var dollarAmount: Float? = null,

    @SerializedName("sales_tax")
    var salesTax: SaleTax? = null,

    ) : Parcelable
{
    // Kotlin evaluates arguments left to right, which keeps these reads in write order; for a
    // nullable Boolean, a first int of 0 gives null and nothing more is read, otherwise a second
    // int becomes the value.
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()!=0,
            if (parcel.readInt() == 0) null else parcel.readInt()!=0,
            if (parcel.readInt() == 0) null else parcel.readInt()!=0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt()!=0,
            parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
            parcel.readInt()!=0,
            parcel.readInt(),
        parcel.readInt()!=0,
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() != 0) parcelableCreator<SaleTax>().createFromParcel(parcel) else null,
        ) {
    }

    // Every write here must match a read in the Parcel constructor at the same position, or later
    // fields are read shifted and corrupted.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
        // For example, isPmdVerified false is written as 1 then 0, and null as a single 0.
        if(isPmdVerified == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (isPmdVerified == true) 1 else 0)
        }
        if(atmOtpGenerated == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (atmOtpGenerated == true) 1 else 0)

        }
        if(atmOtpVerified == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (atmOtpVerified == true) 1 else 0)
        }
        parcel.writeString(cardFee)
        parcel.writeString(atmOtpCode)
        parcel.writeString(cnicImg)
        parcel.writeString(orderNo)
        parcel.writeString(orderDetails)
        parcel.writeString(restaurantId)
        parcel.writeInt(rebookingCount)
        // Non-null Booleans are written as one int, 1 or 0, with no presence flag.
        parcel.writeInt(if (isPassengerBlocked) 1 else 0)
        parcel.writeInt(voucherFee)
        parcel.writeString(voucherName)
        parcel.writeString(voucherNameUr)
        parcel.writeString(pndPickTime)
        parcel.writeInt(if(isOnDemand) 1 else 0)
        parcel.writeInt(autoAcceptedCancelledCount)
        parcel.writeInt(if(isPndCashTrip) 1 else 0)

        // The presence flag lets null survive the round trip, which a bare writeFloat could not
        // express.
        if(dollarAmount == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeFloat(dollarAmount!!)
        }

        // SaleTax is written inline rather than through writeParcelable, so no class name precedes
        // it and the constructor reads it directly with SaleTax's creator.
        if(salesTax == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            salesTax!!.writeToParcel(parcel,flags)
        }

    }

    // 0 means the written data holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExtraParams> {
        override fun createFromParcel(parcel: Parcel): ExtraParams {
            return ExtraParams(parcel)
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<ExtraParams?> {
            return arrayOfNulls(size)
        }
    }

}
