/*
 * Holds one voucher parsed by Gson from the JSON keys shown, with English and Urdu names and
 * links, fees, icon and tag. Every field has a default, so keys missing from the JSON stay null,
 * inactive or an empty icon.
 */
package com.valsato.pk.dal.dataclass.response

import com.google.gson.annotations.SerializedName

/**
 * Both fees are Int, so a fractional JSON fee cannot be read into actualFees or discountedFees.
 */
data class SingleVoucherData(
    @SerializedName("type")
    var type: String? = null,

    @SerializedName("active")
    var active: Boolean = false,

    @SerializedName("_id")
    var Id: String? = null,

    @SerializedName("name_en")
    var nameEng: String? = null,

    @SerializedName("name_ur")
    var nameUr: String? = null,

    @SerializedName("actual_fees")
    var actualFees: Int? = null,

    @SerializedName("discounted_fees")
    var discountedFees: Int? = null,

    @SerializedName("url_en")
    var urlEng: String? = null,

    @SerializedName("url_ur")
    var urlUr: String? = null,

    @SerializedName("icon")
    var icon : String? = "",

    @SerializedName("tag")
    var tag: String? = null
)
