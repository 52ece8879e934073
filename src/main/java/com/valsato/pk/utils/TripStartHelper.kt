package com.valsato.pk.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressEntryPoint
import com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressStopType
import com.valsato.pk.screens.activities.delivery.presentation.DeliveryStep

/**
 * What the home screen needs to start a trip: the address-selection intents, the service checks
 * and the link opener.
 */
object TripStartHelper {

    /** Address selection for a delivery step; the result goes back to [returnActivityName]. */
    fun buildDeliveryAddressIntent(
        context: Context,
        deliveryStep: DeliveryStep,
        stopType: SelectAddressStopType,
        returnActivityName: String? = null,
        placesResult: PlacesResult? = null,
        savedPlace: PlacesResult? = null,
    ): Intent = CommonUtils.buildSelectAddressIntent(
        context,
        deliveryScreen = deliveryStep,
        locationType = stopType,
        from = SelectAddressEntryPoint.DELIVERY,
        currentAddress = savedPlace,
        placesResult = placesResult,
        navigateToFromVehicleListAdrToCrb = returnActivityName,
    )

    /** Address selection for a ride or another service; the result goes back to [returnActivityName]. */
    fun buildSelectAddressIntent(
        context: Context,
        entryPoint: SelectAddressEntryPoint,
        statusCode: Int,
        stopType: SelectAddressStopType,
        tripType: String?,
        placesResult: PlacesResult? = null,
        savedPlace: PlacesResult? = null,
        returnActivityName: String? = null,
        isMobilityFlow: Boolean? = false,
        isAirPortLocationBoxDisplayed: Boolean? = false,
    ): Intent = CommonUtils.buildAddressIntent(
        context,
        from = entryPoint,
        serviceCode = statusCode,
        locationType = stopType,
        tripType = tripType,
        placesResult = placesResult,
        currentAddress = savedPlace,
        navigateToFromVehicleListAdrToCrb = returnActivityName,
    ).apply {
        putExtra("IS_MOBILITY_FLOW", isMobilityFlow == true)
        putExtra("IS_AIRPORT_LOCATION_BOX_DISPLAYED", isAirPortLocationBoxDisplayed == true)
    }

    /** The sub-locality (area) of a point, or null when the geocoder knows none. */
    @JvmStatic
    fun getSubLocality(context: Context, latitude: Double, longitude: Double): String? =
        CommonUtils.getSubLocality(context, latitude, longitude)

    /** Book by time is offered when this version supports the rental services. */
    @JvmStatic
    fun isBookByTimeEnabled(): Boolean = CommonUtils.isRentalVersionSupported()

    /** A trip of a service that has its own trip screen once a partner accepts it. */
    @JvmStatic
    fun isTripAccepted(serviceCode: Int): Boolean = ValsatoUtils.isActiveTripServiceCode(serviceCode)

    /** A delivery or cash-on-delivery trip, which is followed on the trip screen once started. */
    @JvmStatic
    fun isTripStarted(serviceCode: Int): Boolean = ValsatoUtils.isStatusCode21Or22(serviceCode)

    @JvmStatic
    fun openLink(activity: Activity, link: String?) {
        if (!link.isNullOrBlank()) ValsatoUtils.openLink(link, activity)
    }
}
