/*
 * Gson-mapped response entry pairing a path name with a path; either may be null.
 */
package com.valsato.pk.dal.dataclass.response

import com.google.gson.annotations.SerializedName

data class AvailableRoutes(
    @SerializedName("path_name") val pathName: String? = null,
    @SerializedName("path") val path: String? = null
)
