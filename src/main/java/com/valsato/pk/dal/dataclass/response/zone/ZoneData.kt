/*
 * Holds one zone entry that Gson fills from JSON, reading the id from the "_id" key.
 */
package com.valsato.pk.dal.dataclass.response.zone

import com.google.gson.annotations.SerializedName

data class ZoneData(

    @SerializedName("_id") var id: String?,

    @SerializedName("urdu_text") var urduText: String?,

    @SerializedName("zone") var zone: String?

)
