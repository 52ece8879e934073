/*
 * Holds a delivery address as Parcelable data; when no place is passed, it builds one with two
 * empty strings and the latitude and longitude PreferenceStore returns at construction time.
 */
package com.valsato.pk.models.data.delivery

import android.os.Parcelable
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.screens.helpers.PreferenceStore
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryAddressData(
    var placesResult: PlacesResult = PlacesResult(
        "",
        "",
        PreferenceStore.getLatitude(),
        PreferenceStore.getLongitude()
    ),
    var displayAddress: String = "",
    var name: String = "",
    var phoneNumber: String = "",
    var whatsAppNumber: String = "",
) : Parcelable
