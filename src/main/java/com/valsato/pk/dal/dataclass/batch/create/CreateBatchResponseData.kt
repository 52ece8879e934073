/*
 * Holds the id and batch number returned for a batch, read from the JSON keys _id and batch_no.
 */
package com.valsato.pk.dal.dataclass.batch.create

import com.google.gson.annotations.SerializedName

data class CreateBatchResponseData(
        @SerializedName("_id")
        var id: String? = null,

        @SerializedName("batch_no")
        var batchNo: String? = null
)
