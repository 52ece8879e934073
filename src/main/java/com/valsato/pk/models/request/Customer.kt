/*
 * Wraps one nullable phone number, written by Gson under the JSON key phone and parcelable between
 * Android components.
 */
package com.valsato.pk.models.request

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Customer(
    @Expose
    @SerializedName("phone")
    var phone: String? = null
) : Parcelable
