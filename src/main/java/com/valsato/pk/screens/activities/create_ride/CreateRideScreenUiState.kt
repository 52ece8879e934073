package com.valsato.pk.screens.activities.create_ride

import base.BaseUiState
import com.valsato.pk.dal.dataclass.multiple_stops.Stop
import com.valsato.pk.dal.dataclass.response.PaymentModeResponse
import com.valsato.pk.dal.dataclass.response.PromoType
import com.valsato.pk.dal.dataclass.response.bookings.LocationInfo
import com.valsato.pk.dal.dataclass.response.bookings.MultipleStopsRemoteResponse
import com.valsato.pk.dal.dataclass.response.fare_estimation.BidValuesResponse
import com.valsato.pk.dal.dataclass.response.fare_estimation.FareEstimationData
import com.valsato.pk.dal.dataclass.response.home_responses.region_services.VehicleListData
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.screens.activities.create_ride.composables.RideCreationService
import com.valsato.pk.utils.AppUtils

/**
 * UI state of the create ride screen.
 */
data class CreateRideScreenUiState(
    // Ride display names by service code, in English or Urdu
    val rideName: Map<Int, String> = mapOf(
        23 to if (AppUtils.isEnglishLanguage()) "Bike" else "بائک", 70 to if (AppUtils.isEnglishLanguage()) "Rickshaw" else "رکشہ", 44 to if (AppUtils.isEnglishLanguage()) "Mini" else "مینی",
        45 to if (AppUtils.isEnglishLanguage()) "AC ride" else "اے سی والی گاڑی", 48 to if (AppUtils.isEnglishLanguage()) "Business ride" else "بزنس گاڑی",
        50 to if (AppUtils.isEnglishLanguage()) "Bike" else "بائک", 51 to if (AppUtils.isEnglishLanguage()) "Rickshaw" else "رکشہ", 52 to if (AppUtils.isEnglishLanguage()) "Mini" else "مینی",
        53 to if (AppUtils.isEnglishLanguage()) "AC ride" else "اے سی والی گاڑی"
    ),
    override var isLoading: Boolean = false,
    override var error: String? = "",
    override var success: Boolean = false,
    val pickUp: PlacesResult? = null,
    val dropOff: PlacesResult? = null,
    val serviceWithMaxDiscount:RideCreationService?=null,
    val rideType: String? = null,
    val fare_request_id: String? = null,
    val serviceCodes: List<Int> = emptyList(),
    val serviceCode: Int = 23,
    val fareEstimationData: FareEstimationData? = null,
    val fareEstimationList: List<FareEstimationData> = emptyList(),
    val stops: List<Stop> = emptyList(),
    val vehicleListData: VehicleListData? = null,
    var customerBidAmount: Int = 0,
    var discountPercentage: Int = 0,

    val servicesList: List<RideCreationService> = emptyList(),


    //promo related states
    val promoAdded: Boolean = false,
    val promoType: PromoType = PromoType.PERCENTAGE,
    val discountText: String? = null,

    val discountedFare: Int = 0,
    val insuranceVisibility: Boolean = false,
    val pickupInfo: LocationInfo? = null,
    val dropOffInfo: LocationInfo? = null,
    val multipleStopsRemoteResponses: List<MultipleStopsRemoteResponse> = emptyList(),
    val containsRuleEngineDiscount: Boolean? = null,
    val paymentModeListResponse: List<PaymentModeResponse.PaymentModeDetails> = emptyList(),
    val biddingList:List<Int> = emptyList(),
    val discountedBiddingList:List<Int> = emptyList(),
    val biddingListResponse:List<BidValuesResponse> = emptyList(),
    val estPosition: Int = 0,
) : BaseUiState()
