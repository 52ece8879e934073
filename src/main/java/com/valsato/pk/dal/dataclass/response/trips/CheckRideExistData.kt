/*
 * Holds the reply to a check for an existing ride: a count, the ongoing trip's id and addresses,
 * English and Urdu texts, and whether multiple rides are allowed. Getters replace null with
 * defaults, and a hand-written Parceler copies each field in a fixed order.
 */
package com.valsato.pk.dal.dataclass.response.trips

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class CheckRideExistData : Parcelable {

    /**
     * Null, such as an explicit JSON null, reads back as 0.
     */
    @SerializedName("count")
    var count:Int? = 0
        get() = field ?: 0

    /**
     * Each text field with a getter falls back to built-in English or Urdu text when null.
     */
    @SerializedName("current_booking_btn_en")
    var currentBookingBtnEn:String? = null
        get() = field ?: "Go to my current booking"

    @SerializedName("current_booking_btn_ur")
    var currentBookingBtnUr:String? = null
        get() = field ?: "موجودہ بکنگ پر جائیں"

    /**
     * The trip id and both addresses have no fallback and may read as null.
     */
    @SerializedName("trip_id")
    var tripId:String? = null

    @SerializedName("pickup_address")
    var pickUp:String? = null

    @SerializedName("dropoff_address")
    var dropOff:String? = null

    @SerializedName("new_booking_btn_en")
    var newBookingBtnEn:String? = null
        get() = field ?: "Create new booking"

    @SerializedName("new_booking_btn_ur")
    var newBookingBtnUr:String? = null
        get() = field ?: "نئی بکنگ بنائیں"

    /**
     * A missing or null flag reads as true.
     */
    @SerializedName("allow_multiple_rides")
    var allowMultipleRides:Boolean? = true
        get() = field ?: true

    @SerializedName("title_en")
    var titleEn:String? = null
        get() = field ?: "You have an on-going booking"

    @SerializedName("title_ur")
    var titleUr:String? = null
        get() = field ?: "آپ کی پہلے سے بکنگ جاری ہے۔"

    private companion object : Parceler<CheckRideExistData> {
        /**
         * Reads go through the getters, so the parcel holds the fallback texts rather than null
         * for those fields.
         */
        override fun CheckRideExistData.write(parcel: Parcel, flags: Int) {
            parcel.writeInt(count ?: 0)
            parcel.writeString(currentBookingBtnEn)
            parcel.writeString(currentBookingBtnUr)
            parcel.writeString(tripId)
            parcel.writeString(pickUp)
            parcel.writeString(dropOff)
            parcel.writeString(newBookingBtnEn)
            parcel.writeString(newBookingBtnUr)
            // The getter never yields null, so this writes 1 for true and 0 for false.
            parcel.writeInt(if (allowMultipleRides != false) 1 else 0)
            parcel.writeString(titleEn)
            parcel.writeString(titleUr)
        }

        /**
         * Must read in exactly the order write used, so a new field needs a matching line in both.
         */
        override fun create(parcel: Parcel): CheckRideExistData = CheckRideExistData().apply {
            count = parcel.readInt()
            currentBookingBtnEn = parcel.readString()
            currentBookingBtnUr = parcel.readString()
            tripId = parcel.readString()
            pickUp = parcel.readString()
            dropOff = parcel.readString()
            newBookingBtnEn = parcel.readString()
            newBookingBtnUr = parcel.readString()
            allowMultipleRides = parcel.readInt() != 0
            titleEn = parcel.readString()
            titleUr = parcel.readString()
        }
    }
}
