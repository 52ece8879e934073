/*
 * Holds the callback and function objects that link map, marker, location, route and geocoding
 * events back to CreateRideBookingActivity's trigger methods. Map confirm or cancel callbacks
 * either restore the bottom padding and restart the ride setup, or switch gestures and collapse
 * the sheet. A route consumer hands route data to the service-area checker together with an action
 * that draws the route and then finishes the base activity. A subscriber sends a fare-estimate
 * event once a city name arrives. Marker clicks and location updates are turned into trip, driver
 * or fare triggers.
 */
package com.valsato.pk.screens.activities

import android.location.Location
import androidx.lifecycle.Observer
import callbacks.DataCallback
import com.valsato.pk.dal.dataclass.data.Drivers
import com.valsato.pk.map.ValsatoLatLng
import com.valsato.pk.map.ValsatoMap
import com.valsato.pk.map.MapMarker2
import com.valsato.pk.map.RouteData
import com.valsato.pk.map.callbacks.LocationCallback
import com.valsato.pk.map.callbacks.MapCallback
import com.valsato.pk.map.callbacks.MarkerClickListener
import com.valsato.pk.models.response.FareEstimationResponse
import com.valsato.pk.screens.helpers.AppHelper
import com.valsato.pk.utils.AppUtils
import com.valsato.pk.utils.GeocoderHelper
import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.internal.FunctionAdapter
import kotlin.math.ceil
import org.json.JSONException
import org.json.JSONObject
import routes.RouteDrawer

class CreateRideBookingActivity {

    /**
     * Every override calls the HashMap method of the same name, so the map behaves exactly like a
     * plain HashMap<String, Any> and only restates the String-keyed signatures.
     */
    private class StringKeyedHashMap : HashMap<String, Any>() {
        override fun containsKey(key: String): Boolean = super.containsKey(key)

        override fun get(key: String): Any? = super.get(key)

        override fun getOrDefault(key: String, defaultValue: Any): Any =
            super.getOrDefault(key, defaultValue)

        override val size: Int
            get() = super.size

        override val keys: MutableSet<String>
            get() = super.keys

        override val values: MutableCollection<Any>
            get() = super.values

        override val entries: MutableSet<MutableMap.MutableEntry<String, Any>>
            get() = super.entries

        override fun remove(key: String): Any? = super.remove(key)

        override fun remove(key: String, value: Any): Boolean = super.remove(key, value)
    }

    // Wraps a function so it can be registered as an observer; equality follows the wrapped function.
    private class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
        FunctionAdapter {
        override fun getFunctionDelegate(): Function<*> = function

        override fun equals(other: Any?): Boolean {
            return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
        }

        /**
         * Hashes the same delegate that equals compares, so two wrappers around one function land
         * in the same hash bucket and count as one observer.
         */
        override fun hashCode(): Int = getFunctionDelegate().hashCode()

        override fun onChanged(value: Any?) {
            function(value)
        }
    }

    // Converts a driver's duration into minutes, rounded up.
    private object DriverEtaMapper : (Drivers) -> Int? {
        override fun invoke(driver: Drivers): Int? {
            // For example, a duration of 130 gives 130 / 60.0 ≈ 2.17, which rounds up to 3; a
            // duration of 0 gives 0.
            return ceil(driver.duration / 60.0).toInt()
        }
    }

    /**
     * Both outcomes reset the bottom padding and then call triggerCancelRide before
     * triggerRideSetup, so setup always follows a cancel.
     */
    private class RideMapCallback(
        map: ValsatoMap,
        bottomPadding: Int,
        activity: CreateRideBookingActivity
    ) : MapCallback {
        private val activity: CreateRideBookingActivity = activity
        /**
         * Mutable after construction, so any later confirm or cancel uses the current value rather
         * than the constructor argument.
         */
        internal var bottomPadding: Int = 0
        private val map: ValsatoMap = map

        init {
            this.bottomPadding = bottomPadding
        }

        override fun onConfirm() {
            map.setPadding(0, 0, 0, this.bottomPadding)
            activity.triggerCancelRide()
            activity.triggerRideSetup()
            // The centre is read after the setup triggers have run, and the camera is then moved
            // to that point.
            val getRouteLatLng = this.map.getCenter()
            activity.setCameraLatLng(getRouteLatLng)
        }

        override fun onCancel() {
            map.setPadding(0, 0, 0, this.bottomPadding)
            activity.triggerCancelRide()
            activity.triggerRideSetup()
        }
    }

    /**
     * Serves as the completion action passed with the route data; it draws the route and then
     * finishes the activity.
     */
    private class RouteDrawAction(
        private val origin: ValsatoLatLng,
        private val destination: ValsatoLatLng,
        private val consumer: RouteDrawConsumer,
        private val activity: CreateRideBookingActivity
    ) : () -> Unit {

        override fun invoke() {
            drawRouteAndFinish()
        }

        private fun drawRouteAndFinish() {
            val originLatLng = LatLng(origin.lat, origin.lng)
            val destinationLatLng = LatLng(destination.lat, destination.lng)
            val simpleName = consumer.javaClass.simpleName
            // The route is tagged with the consumer's simple class name.
            RouteDrawer.draw(originLatLng, destinationLatLng, simpleName)
            // The !! throws if getBaseActivity returns null, and in that case the activity is
            // never finished.
            activity.getBaseActivity()!!.finish()
        }
    }

    private class RouteDrawConsumer(
        private val activity: CreateRideBookingActivity,
        private val origin: ValsatoLatLng,
        private val destination: ValsatoLatLng
    ) : DataCallback<RouteData> {

        /**
         * If getServiceAreaChecker returns null, nothing is drawn and the RouteDrawAction never
         * runs, so the activity stays open.
         */
        override fun invoke(routeData: RouteData) {
            activity.getServiceAreaChecker()?.drawRoute(
                routeData,
                RouteDrawAction(
                    origin,
                    destination,
                    this,
                    activity
                )
            )
        }
    }

    private class FareEstimateSubscriber(
        private val response: FareEstimationResponse,
        private val activity: CreateRideBookingActivity,
        private val eventName: String
    ) : GeocoderHelper.CityNameSubscriber<String>() {
        /**
         * The event is only built and sent once a city name is delivered. A JSONException from any
         * put is caught and printed, so that event is dropped instead of being thrown.
         */
        override fun onNext(cityName: String) {
            try {
                val eventExtras = JSONObject()
                eventExtras.put("passenger_ID", AppHelper.getLoggedInUser()._id)
                eventExtras.put("fare_est_amount", response.estimatedFare)
                eventExtras.put("time_stamp", AppUtils.currentTimeStamp())
                eventExtras.put("city", cityName)
                eventExtras.put("eta", activity.getScreenName())
                eventExtras.put("fm", response.fareMultiple)
                AppUtils.sendEvent(eventName, eventExtras)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    private class MapSettingsCallback(
        private val map: ValsatoMap,
        private val activity: CreateRideBookingActivity
    ) : MapCallback {
        /**
         * Confirm turns map gestures on and cancel turns them off. In both cases the sheet is
         * collapsed afterwards.
         */
        override fun onConfirm() {
            map.getMapSettings().getGestures().setEnabled(true)
            activity.setSheetExpanded(isExpanded = false)
        }

        override fun onCancel() {
            map.getMapSettings().getGestures().setDisabled(true)
            activity.setSheetExpanded(isExpanded = false)
        }
    }

    private class MarkerClickHandler(
        private val activity: CreateRideBookingActivity
    ) : MarkerClickListener {
        /**
         * Titles are compared without regard to case. Any other title triggers nothing, but true
         * is still returned for every marker.
         */
        override fun onMarkerClick(valsatoMapMarker: MapMarker2): Boolean {
            if ("Pick Up Marker".equals(valsatoMapMarker.title, ignoreCase = true)) {
                activity.triggerTripReset()
            } else if ("Drop Off Marker".equals(valsatoMapMarker.title, ignoreCase = true)) {
                activity.triggerDriverRefresh()
            }
            return true
        }
    }

    private class LocationUpdateListener(
        private val activity: CreateRideBookingActivity
    ) : LocationCallback {
        override fun onLocationUpdate(location: Location) {
            // Works as a one-shot flag: the first update after locking clears it and reloads the
            // fare, and later updates do nothing until the flag is set again.
            if (activity.cameraLocked) {
                activity.cameraLocked = false
                activity.triggerFareReload()
            }
        }
    }
}
