/*
 * Batch-level details, whose creatorType is non-nullable and defaults to "passenger_android".
 */
package com.valsato.pk.dal.dataclass.batch.create

import com.google.gson.annotations.SerializedName

data class Details (

    @SerializedName("creator_type")
    var creatorType: String = "passenger_android"

)
