/*
 * Groups a nullable list of Area entries under the JSON _id, stored as id.
 */
package com.valsato.pk.dal.dataclass.response.areas

import com.google.gson.annotations.SerializedName

data class AreaData(
    @field:SerializedName("areas")
    var areas: List<Area>?,
    @field:SerializedName("_id")
    var id: String?
)
