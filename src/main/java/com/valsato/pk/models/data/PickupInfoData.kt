/*
 * Holds a pickup place with its display address and contact name and phone, parcelable for passing
 * between screens.
 */
package com.valsato.pk.models.data

import android.os.Parcelable
import com.valsato.pk.screens.helpers.PreferenceStore
import kotlinx.parcelize.Parcelize

/**
 * The default place takes the latitude and longitude that PreferenceStore returns when the
 * instance is built, with empty strings in its first two fields.
 */
@Parcelize
data class PickupInfoData(
    var placesResult: PlacesResult = PlacesResult(
        "",
        "",
        PreferenceStore.getLatitude(),
        PreferenceStore.getLongitude()
    ),
    var displayAddress: String = "",
    var name: String = "",
    var phoneNumber: String = ""
) : Parcelable
