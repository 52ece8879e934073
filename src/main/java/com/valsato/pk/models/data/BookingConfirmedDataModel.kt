/*
 * Holds everything a booking-confirmed screen shows: booking and service ids, pickup LatLng, title
 * and message, a delay label, and two optional buttons, each with background, text color, text,
 * icon and a navigation code. It implements Parcelable so an instance can travel through a Parcel.
 * writeToParcel writes fields in one fixed order, and the Parcel constructor reads them back in
 * that same order. CREATOR rebuilds objects through that constructor.
 */
package com.valsato.pk.models.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.valsato.pk.R
import com.google.android.gms.maps.model.LatLng
import androidx.compose.runtime.Stable

/**
 * Every property is a defaulted var, so the no-argument constructor is valid. Both navigation
 * codes default to 1 rather than null.
 */
@Stable
data class BookingConfirmedDataModel(
        var bookingID: String? = null,
        var serviceCode: Int = 23,
        var showCancelIcon: Boolean = false,
        var pickupLocation: LatLng? = null,
        var show5To10MinLabel: Boolean = true,
        var shareLink: String? = null,
        var title: String = "",
        var msg: String = "",
        var showLeftButton: Boolean = false,
        @DrawableRes var leftButtonBg: Int = R.drawable.button_green,
        @ColorRes var leftButtonTextColor: Int = R.color.colorAccent,
        var leftButtonText: String? = null,
        @DrawableRes var leftButtonIcon: Int? = null,
        var leftButtonScreenNavigation: Int? = 1,
        var showRightButton: Boolean = false,
        @DrawableRes var rightButtonBg: Int = R.drawable.button_green,
        @ColorRes var rightButtonTextColor: Int = R.color.colorAccent,
        var rightButtonText: String? = null,
        @DrawableRes var rightButtonIcon: Int? = null,
        var rightButtonScreenNavigation: Int? = 1,
        var codValue: String? = null,
        var show5To10MinText: String? = null
) : Parcelable {
    /**
     * Reads must match writeToParcel one for one, or every later field shifts. Booleans come back
     * as int != 0. title and msg use !!, so a null string at those slots throws. Each nullable Int
     * reads a presence flag first and reads a value only when the flag is nonzero.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readParcelable(BookingConfirmedDataModel::class.java.classLoader),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bookingID)
        parcel.writeInt(serviceCode)
        parcel.writeInt(if (showCancelIcon) 1 else 0)
        // A null pickupLocation is written as a null marker, and readParcelable then returns null.
        parcel.writeParcelable(pickupLocation, flags)
        parcel.writeInt(if (show5To10MinLabel) 1 else 0)
        parcel.writeString(shareLink)
        parcel.writeString(title)
        parcel.writeString(msg)
        parcel.writeInt(if (showLeftButton) 1 else 0)
        parcel.writeInt(leftButtonBg)
        parcel.writeInt(leftButtonTextColor)
        parcel.writeString(leftButtonText)
        // A null icon writes a single 0. An icon of 5 writes 1 and then 5, so it takes two ints.
        if (leftButtonIcon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(leftButtonIcon!!)
        }
        // Can be null even though the default is 1, and it uses the same flag scheme.
        if (leftButtonScreenNavigation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(leftButtonScreenNavigation!!)
        }
        // The right-button block mirrors the left-button block field for field.
        parcel.writeInt(if (showRightButton) 1 else 0)
        parcel.writeInt(rightButtonBg)
        parcel.writeInt(rightButtonTextColor)
        parcel.writeString(rightButtonText)
        if (rightButtonIcon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rightButtonIcon!!)
        }
        if (rightButtonScreenNavigation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rightButtonScreenNavigation!!)
        }
        // A new field has to be added at the same position here and in the constructor.
        parcel.writeString(codValue)
        parcel.writeString(show5To10MinText)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Kotlin exposes a companion named CREATOR as the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<BookingConfirmedDataModel> {
        override fun createFromParcel(parcel: Parcel): BookingConfirmedDataModel {
            return BookingConfirmedDataModel(parcel)
        }

        override fun newArray(size: Int): Array<BookingConfirmedDataModel?> {
            return arrayOfNulls(size)
        }
    }

}
