/*
 * Immutable value for one selectable ride service on the ride creation screen, holding its title,
 * image, fare strings, discount and bid values, with parallel btc fields. Only discount and
 * imageUrl lack defaults, so every caller must pass them.
 */
package com.valsato.pk.screens.activities.create_ride.composables

import androidx.compose.runtime.Stable
import com.valsato.pk.dal.dataclass.response.PromoType
import com.valsato.pk.dal.dataclass.response.fare_estimation.BidValuesResponse
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.RuleEngine

@Stable
data class RideCreationService(
    val placeHolder: Int? = null,
    val ruleId: Int? = null,
    val title: String = "",
    val discountType: PromoType? = null,
    val discount: Double,
    val imageUrl: String,
    val fare: String? = null,
    val minimumFare : Int = 0,
    val isSelected: Boolean = false,
    val serviceCode: Int = -1,
    val hours: List<Int> = emptyList(),
    val bidValues: List<BidValuesResponse> = emptyList(),
    val btcBidValues: List<BidValuesResponse> = emptyList(),
    val btc: RuleEngine? = null,
    val actualFare : String = "",
    val btcActual : String = "",
    val isDiscountApplied: Boolean = false,
    val isBtcDiscountApplied: Boolean = false,
    val bannerIcon: String = "",
    val serviceMessage: String = "",
    val bannerMessage: String = "",
    val btcServiceMessage : String = "",
    val discountedFare : Int = 0,
    val isPaymentModeBtc: Boolean = false
)
