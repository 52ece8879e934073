/*
 * Pairs a base_url with a service_map list, which is empty when built without one.
 */
package com.valsato.pk.dal.dataclass.response

import com.google.gson.annotations.SerializedName

data class CommonServicesData(
        @SerializedName("base_url") val baseUrl: String? = null,
        @SerializedName("service_map") val servicesList: List<ServicesMap> = ArrayList()
)
