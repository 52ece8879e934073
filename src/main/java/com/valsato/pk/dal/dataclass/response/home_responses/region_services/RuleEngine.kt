/*
 * Holds one discount rule that Gson reads from JSON and that can be passed between Android
 * components as a Parcelable.
 */
package com.valsato.pk.dal.dataclass.response.home_responses.region_services

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Until JSON sets them, discountType and id stay null and value stays 0.0.
 */
@Keep
@Parcelize
data class RuleEngine(
        @SerializedName("discount_type")
        var discountType: String? = null,

        @SerializedName("id")
        var id: Int? = null,

        @SerializedName("value")
        var value: Double = 0.0
) : Parcelable
