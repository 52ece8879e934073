/*
 * Maps numeric vehicle and trip type codes to drawable resource ids for map markers and service
 * icons. Each function is a pure when lookup in which the first matching branch wins, and any
 * unlisted code falls back to a default resource.
 */
package com.valsato.pk.utils

import androidx.annotation.DrawableRes
import com.valsato.pk.R

object MapIconProvider {

    /** Marker icon for a vehicle type code. */
    @DrawableRes
    fun getVehicleIcon(vehicleType: Int): Int = when (vehicleType) {
        100, 101, 26, 21, 22 -> R.drawable.vector_smart_object
        in 27..30, 38, 40, 41 -> R.drawable.ic_services_bykeacash
        25 -> R.drawable.new_bike_partner
        39, 33 -> R.drawable.bike_copy
        23, 50 -> R.drawable.driver_icon_with_passenger
        70, 61, 51 -> R.drawable.ic_rickshaw_marker
        44, 45, 53, 52,
        63, 62,
        48 -> R.drawable.ic_car_marker
        else -> R.drawable.bike_copy
    }

    /** Service icon for a trip type code; shipments depend on which side owns the trip. */
    @DrawableRes
    fun getTripIcon(tripDeliveryType: Int, trip_owned_by: String = ""): Int = when (tripDeliveryType) {
        6 -> R.drawable.ic_classified
        14 -> R.drawable.ic_food
        10 -> R.drawable.ic_delivery
        21, 22, 31 -> R.drawable.ic_delivery
        26 -> R.drawable.ic_courier
        23 -> R.drawable.ic_ride
        24 -> R.drawable.ic_ride
        25 -> R.drawable.icon_mart
        33 -> R.drawable.ic_supermarket
        in 27..30,
        38, 39, 40 -> R.drawable.icon_valsato_cash
        41 -> R.drawable.ic_valsato_food
        48 -> R.drawable.ic_mini_logo
        45 -> R.drawable.ic_ac_logo
        70 -> R.drawable.ic_rickshaw_logo
        42, 43 -> R.drawable.ic_batch_food
        101 -> R.drawable.ic_batch_food
        44 -> R.drawable.ic_mini_logo
        // Only code 100 depends on the owner. The match ignores case, so "Consignee" gives the
        // consignee icon, while the default empty string or any other value gives the shipper
        // icon.
        100 -> if (trip_owned_by.equals("consignee", ignoreCase = true))
            R.drawable.ic_consignee_delivery else R.drawable.ic_shipper_delivery
        60, 102 -> R.drawable.pc_bike
        61, 103 -> R.drawable.pc_auto
        62, 104 -> R.drawable.pc_car_mini
        63, 105 -> R.drawable.pc_car_ac
        else -> R.drawable.ic_ride
    }

    /**
     * Returns the grayscale food icon only for 41; 33 and every other code give the supermarket
     * icon.
     */
    @DrawableRes
    fun getGrayscaleIcon(tripDeliveryType: Int): Int = when (tripDeliveryType) {
        33 -> R.drawable.ic_supermarket
        41 -> R.drawable.ic_valsato_food_grayscale
        else -> R.drawable.ic_supermarket
    }
}
