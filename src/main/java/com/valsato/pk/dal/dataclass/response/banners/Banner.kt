/*
 * Describes one banner that Gson reads from JSON, mapping snake_case keys through SerializedName;
 * position has no annotation, so its JSON key is position itself.
 */
package com.valsato.pk.dal.dataclass.response.banners

import com.google.gson.annotations.SerializedName

data class Banner(
    @SerializedName("banner_name")
    val name:String?,
    val position:Int,
    @SerializedName("banner_type")
    val bannerType:String,
    @SerializedName("banner_url")
    val bannerUrl:String,
    @SerializedName("banner_timer")
    val bannerTimer:Int = 10,
    @SerializedName("sub_banner")
    val subBanner: SubBanner?
)
