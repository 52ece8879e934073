/*
 * Describes one delivery address that can be sent between Android components through a Parcel. The
 * secondary constructor reads the fields in the same order that writeToParcel writes them, and
 * CREATOR rebuilds instances through that constructor. The address tag is stored as raw text and
 * parsed into SavedAddressType only when it is asked for.
 */
package com.valsato.pk.screens.activities.home.delivery_pickup

import android.os.Parcel
import android.os.Parcelable
import com.valsato.pk.screens.activities.address_selection.presentation.save_address.SavedAddressType
import java.util.UUID

data class DeliveryAddressItem(
    val id: String? = UUID.randomUUID().toString(),
    val addressTag: String? = null,
    val address: String,
    val lat: Double,
    val lng: Double,
    var isSelected: Boolean = false,
    val name: String,
    val phone: String,
    val apartment: String? = null,
    val isCurrentLocation: Boolean = false
) : Parcelable {
    /**
     * Fields are read in the order writeToParcel writes them. Booleans come back as ints, and any
     * nonzero value means true. Address, name and phone use !!, so a null read for any of them
     * throws.
     */
    constructor(parcel: Parcel)
            : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(addressTag)
        dest.writeString(address)
        dest.writeDouble(lat)
        dest.writeDouble(lng)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeString(name)
        dest.writeString(phone)
        dest.writeString(apartment)
        dest.writeInt(if (isCurrentLocation) 1 else 0)
    }

    // Parsed form of addressTag; null when the tag is missing or not a known type.
    val addressTagType: SavedAddressType?
        get() = try {
            // A missing tag becomes the empty string, which matches no enum constant, so it lands
            // in the catch and yields null.
            SavedAddressType.valueOf(addressTag ?: "")
        } catch (e: Exception) {
            null
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the Parcelable factory by the name CREATOR, so the companion must keep that
     * name.
     */
    companion object CREATOR : Parcelable.Creator<DeliveryAddressItem> {
        override fun createFromParcel(parcel: Parcel): DeliveryAddressItem {
            return DeliveryAddressItem(parcel)
        }

        override fun newArray(size: Int): Array<DeliveryAddressItem?> {
            return arrayOfNulls(size)
        }
    }
}
