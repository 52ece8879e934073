/*
 * Maps a media item's media_type string and url from JSON through Gson.
 */
package com.valsato.pk.dal.dataclass.response.home_responses.rule_engine.response

import com.google.gson.annotations.SerializedName

data class Media(
    @SerializedName("media_type")
    var mediaType: String? = null,

    @SerializedName("url")
    var url: String? = null
)
