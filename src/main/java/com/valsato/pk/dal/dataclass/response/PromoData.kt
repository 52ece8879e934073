/*
 * Holds one promo code's terms as parsed from JSON, with the max_discount_value key mapped to
 * maxDiscountValue and the discount kind derived from value_type.
 */
package com.valsato.pk.dal.dataclass.response

import com.google.gson.annotations.SerializedName

data class PromoData(val city:String, var code:String?, val description:String, val max_limit:Int, val nextRide:Boolean, val per_user_limit:Int, val title:String, val usage_limit:String, val userbase:Boolean, val value:String?, val value_type:String, @SerializedName("max_discount_value")val maxDiscountValue:Int){
    /**
     * Recomputed on each read: a value_type of exactly "f" gives FIXED, and any other value gives
     * PERCENTAGE.
     */
    val valueTpe:PromoType
        get() = if (value_type == "f") PromoType.FIXED else PromoType.PERCENTAGE
}
