/*
 * Immutable country record that Gson fills from snake_case JSON keys named by SerializedName, and
 * that can travel through an Android Parcel.
 */
package com.valsato.pk.models.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and the CREATOR from the four constructor properties.
 */
@Parcelize
data class CountriesListModel(@SerializedName("country_code") val countryCode: String,
                              @SerializedName("name_en") val nameEn: String,
                              @SerializedName("name_ur") val nameUr: String,
                              @SerializedName("phone_code") val phoneCode: String) : Parcelable
