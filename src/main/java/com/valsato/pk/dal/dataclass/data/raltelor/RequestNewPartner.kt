/*
 * Holds three optional ids, each null by default; Gson reads and writes id under the key _id.
 */
package com.valsato.pk.dal.dataclass.data.raltelor

import com.google.gson.annotations.SerializedName

data class RequestNewPartner(
        @SerializedName("_id") var id: String? = null,
        @SerializedName("token_id") var tokenId: String? = null,
        @SerializedName("batch_id") var batchId: String? = null
)
