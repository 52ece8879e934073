/*
 * Resets map padding when a map animation ends, with cancel and finish handled differently.
 */
package com.valsato.pk.screens.activities.create_ride

import com.valsato.pk.map.ValsatoMap
import com.valsato.pk.map.callbacks.MapAnimationCallback

class RouteProgressCallback(private val map: ValsatoMap, private val paddingTop: Int, private val paddingBottom: Int, private val activity: CreateRideBookingActivity) : MapAnimationCallback {
    override fun onCancel() {
        // Cancel clears the top padding to 0 but keeps the bottom padding.
        map.setPadding(0, 0, 0, paddingBottom)
    }

    override fun onFinish() {
        // Finish restores the top padding, then stores the map's centre on the activity.
        map.setPadding(0, paddingTop, 0, paddingBottom)
        CreateRideBookingActivity.setCameraLatLng(activity, map.getCenter())
    }

}
