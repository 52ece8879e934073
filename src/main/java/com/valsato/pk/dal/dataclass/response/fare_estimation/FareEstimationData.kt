/*
 * Holds a fare estimate response read by Gson, whose SerializedName keys map short or snake_case
 * JSON fields such as mstr, fm and pf onto readable properties. The integer fares default to -1,
 * so the tipping helpers can tell a missing fare from a real one by testing for greater than zero.
 * The setter writes a final bid back into the same fare fields the getter reads from.
 */
package com.valsato.pk.dal.dataclass.response.fare_estimation

import com.valsato.pk.dal.dataclass.BaseResponse
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.RuleEngine
import com.google.gson.annotations.SerializedName

data class FareEstimationData(

        var calldata: Calldata? = null,

        var data: Int? = 0,

        var platformFee: PlatformFee? = null,

        @SerializedName("service_code")
        var serviceCode: Int? = -1,

        @SerializedName("rule_engine")
        var ruleEngine: RuleEngine? = null,

        @SerializedName("mstr")
        val estimatedFare: String? = null,

        @SerializedName("actual")
        var actualFare: Int = -1,

        @SerializedName("btc_actual")
        var btcActual: Int = -1,

        @SerializedName("minimum_fare")
        var minimumFare: Int = -1,

        @SerializedName("customer_bid")
        var customerBid: Int = -1,

        @SerializedName("discountedFare")
        var discountedFare: Int = -1,

        @SerializedName("fm")
        val fareMultiple: String? = null,

        @SerializedName("pf")
        val profileFactor: Int? = null,

        @SerializedName("sales_tax")
        var salesTax: Int? = null,

        @SerializedName("service_message")
        var serviceMessage: String? = null,

        @SerializedName("btc_service_message")
        var btcServiceMessage: String? = null,

        @SerializedName("bid_values")
        var bidValues: List<BidValuesResponse>? = emptyList(),

        @SerializedName("btc_bid_values")
        var btcBidValues: List<BidValuesResponse>? = emptyList(),

        @SerializedName("banner_message")
        var bannerMessage: String? = null,

        @SerializedName("banner_icon")
        var bannerIcon: String? = null,

        @SerializedName("is_discount_applied")
        val isDiscountApplied: Boolean = false,

        @SerializedName("btc_banner_message")
        var btcBannerMessage: String? = null,

        @SerializedName("btc_banner_icon")
        var btcBannerIcon: String? = null,

        @SerializedName("is_btc_discount_applied")
        val isBtcDiscountApplied: Boolean = false,

        var fareAfterTripCreation: Int? = null

) : BaseResponse() {

    // Customer bid takes precedence, then the discounted fare, then the actual fare.
    fun getFareForTippingModel(): Int {
        if (customerBid > 0)
            return customerBid
        // For example, customerBid -1, discountedFare 450 and actualFare 500 returns 450.
        if (discountedFare > 0)
            return discountedFare
        // Reached when neither customerBid nor discountedFare is positive, so this can return the
        // -1 default.
        return actualFare
    }

    fun setFareForTippingModel(finalBid: Int) {
        // This check is separate from the if/else below, so with customerBid 300 and
        // discountedFare -1, a finalBid of 350 sets both customerBid and actualFare to 350.
        if (customerBid > 0)
            customerBid = finalBid
        // Only one of discountedFare and actualFare is replaced, so a positive discount leaves
        // actualFare unchanged.
        if (discountedFare > 0)
            discountedFare = finalBid
        else
            actualFare = finalBid
    }

}
