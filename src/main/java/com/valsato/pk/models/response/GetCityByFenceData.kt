/*
 * Holds the region read from the JSON key region, or null when that key is absent.
 */
package com.valsato.pk.models.response

import com.google.gson.annotations.SerializedName

data class GetCityByFenceData(
    @SerializedName("region")
    val region: String? = null
)
