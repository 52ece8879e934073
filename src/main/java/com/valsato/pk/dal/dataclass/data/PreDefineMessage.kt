package com.valsato.pk.dal.dataclass.data

import com.google.gson.annotations.SerializedName

/**
 * A complaint reason the support screens offer; messageModified is the numbered text they show.
 */
data class PreDefineMessage(
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("message")
    var message: String? = null,
    var messageModified: String? = null
)
