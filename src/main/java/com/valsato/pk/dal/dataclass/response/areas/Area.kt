/*
 * Gson maps one JSON area onto loc, name and urdu, each of which may be null.
 */
package com.valsato.pk.dal.dataclass.response.areas

import com.google.gson.annotations.SerializedName

data class Area(
    @field:SerializedName("loc")
    var loc: List<Double>?,
    @field:SerializedName("name")
    var name: String?,
    @field:SerializedName("urdu")
    var urdu: String?
)
