/*
 * Holds only an optional service code, serialized as "service_code" and carried as the booking
 * request's meta.
 */
package com.valsato.pk.models.request

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Meta(@Expose @SerializedName("service_code") var service_code: String? = null) : Parcelable
