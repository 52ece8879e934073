/*
 * Maps the title, header, body and footer text of a content item from JSON keys of the same names
 * through Gson.
 */
package com.valsato.pk.dal.dataclass.response.home_responses.rule_engine.response

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("body")
    var body: String? = null,

    @SerializedName("footer")
    var footer: String? = null,

    @SerializedName("header")
    var header: String? = null,

    @SerializedName("title")
    var title: String? = null
)
