/*
 * Carries a food order that Gson maps from JSON and that moves between Android components as a
 * Parcelable. Two properties are renamed through SerializedName, and the rest match by property
 * name. writeToParcel and Creator.createFromParcel mirror each other field by field. Each nullable
 * Int, Boolean and nested object is preceded by a 0/1 presence flag, so a null value survives the
 * round trip.
 */
package com.valsato.pk.models.response.food

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class FoodOrder(
    var order_id: String?,
    var city: String?,
    var restaurant_id: String?,
    var restaurant_name: String?,
    var estimated_amount: Int?,
    var order_details: String?,
    var voice_note: String?,
    var customer_id: Int?,
    var method: String?,
    var place_id: String?,
    @SerializedName("pickup_info")
    var pickupInfo: FoodOrderLocationInfo?,
    @SerializedName("eta_time")
    var etaTime: String?,
    var processingFeePercentage: String?,
    var processingFeeToggle:Boolean?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(order_id)
        dest.writeString(city)
        dest.writeString(restaurant_id)
        dest.writeString(restaurant_name)
        // Null writes only 0, and a value writes 1 and then the value: 250 becomes [1, 250] and
        // null becomes [0]. The reader checks that flag before it reads the value.
        if (estimated_amount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(estimated_amount!!)
        }
        dest.writeString(order_details)
        dest.writeString(voice_note)
        if (customer_id == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(customer_id!!)
        }
        dest.writeString(method)
        dest.writeString(place_id)
        if (pickupInfo == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The nested info is written inline into the same parcel, so the reader must consume
            // it with FoodOrderLocationInfo's creator at exactly this position.
            pickupInfo!!.writeToParcel(dest, flags)
        }
        dest.writeString(etaTime)
        dest.writeString(processingFeePercentage)
        if(processingFeeToggle==null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The Boolean is stored as a presence flag and then 1/0: true gives [1, 1], false
            // gives [1, 0], and null gives [0].
            dest.writeInt(if(processingFeeToggle==true) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FoodOrder> {
        override fun createFromParcel(parcel: Parcel): FoodOrder {
            // Arguments are read in constructor order, which matches the write order in
            // writeToParcel, so any new field needs the same slot in both.
            return FoodOrder(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcelableCreator<FoodOrderLocationInfo>().createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<FoodOrder?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FoodOrder> = Creator()
    }
}
