/*
 * Builds map overlays for a passenger map: it inflates small layouts into marker icons, moves or
 * animates the camera, and draws curved previews between two points. The two preview methods clear
 * the map, place two markers and fit the camera around them plus one extra framing point. Only
 * after that camera animation finishes do they pass a two-point route to drawCurvedRoute, which
 * builds the path through ValsatoMap and puts a time marker at the path's anchor. Curve geometry
 * is also computed on its own, either as a closed polygon on an RxJava computation thread or as a
 * point list in a coroutine on the IO dispatcher. The only mutable state is the pixel padding used
 * when the preview camera is fitted.
 */
package com.valsato.pk.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import network.errors.Callback2
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.custom.SimpleObserver
import com.valsato.pk.dal.dataclass.response.trip_status.BatchBookingsData
import com.valsato.pk.dal.utils.NullSafe
import com.valsato.pk.databinding.CustomDropoffMarkerDrsBinding
import com.valsato.pk.databinding.CustomPartnerIconBinding
import com.valsato.pk.databinding.EtaMarkerBinding
import com.valsato.pk.databinding.MapPinDropOffBinding
import com.valsato.pk.databinding.MapPinPickUpBinding
import com.valsato.pk.databinding.MultipleStopsDropOffMarkerBinding
import com.valsato.pk.databinding.PartnerMarkerWithEtaBinding
import com.valsato.pk.map.ValsatoLatLng
import com.valsato.pk.map.ValsatoMap
import com.valsato.pk.map.ValsatoMapCameraUpdate
import com.valsato.pk.map.ValsatoMapMarker
import com.valsato.pk.map.ValsatoMapMarkerOptions
import com.valsato.pk.map.MarkerIconHolder
import com.valsato.pk.map.callbacks.MapAnimationCallback
import com.valsato.pk.map.toLocation
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.widgets.CustomMapView
import com.valsato.pk.screens.helpers.widgets.curvedPath.CurvedPathRoute
import com.valsato.pk.screens.helpers.widgets.curvedPath.CurvedPolylineOverlayView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolygonOptions
import com.google.maps.android.SphericalUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Methods that inflate layouts take their LayoutInflater from PassengerApp's application context,
 * not from a Context the caller passes in.
 */
object MapOverlayUtils {
    /**
     * ANGLE_270 and ANGLE_360 are passed to ValsatoUtils.movePoint by the two preview methods to
     * place the second marker and the extra framing point.
     */
    object MapAngles {
        const val ANGLE_270 = 270.0
        const val ANGLE_90 = 90.0
        const val ANGLE_360 = 360.0
        const val ANGLE_180 = 180.0
        const val ZERO = 0
    }
    const val MAX_ROUTE_POINTS = 10
    const val DEFAULT_ALPHA = 0.5f
    const val DEFAULT_ROUTE_SCALE = 0.85f
    const val DEFAULT_ROUTE_ALPHA = 0.85f
    const val DEFAULT_ROUTE_OFFSET = 0.5f
    /**
     * Zoom used by animateCameraToLocation and moveCameraToLocation; animateCameraFast writes the
     * same 16f as a literal.
     */
    const val DEFAULT_ZOOM = 16f
    /**
     * DEFAULT_DISTANCE_METERS is how far the generated second marker sits from the first in both
     * previews; CURVE_RADIUS_METERS is how far the framing point sits from their centre.
     */
    const val DEFAULT_DISTANCE_METERS = 2000.0
    const val CURVE_RADIUS_METERS = 400.0
    /**
     * Milliseconds, used by animateCameraToLocation and by both preview camera fits;
     * animateCameraFast uses 1500 instead.
     */
    const val ANIMATION_DURATION_MS = 400
    /**
     * Pixel padding for the preview camera fits, starting at 54 dp converted to pixels. Because
     * this is an object, setMapPadding changes it for every later preview in the process.
     */
    private var mapPadding = ValsatoUtils.dpToPixels(54)

    fun setMapPadding(padding: Int) {
        mapPadding = padding
    }

    fun getMapPadding(): Int {
        return mapPadding
    }

    /**
     * Inflates the multiple-stops layout without setting any text and turns it into a marker icon
     * through the map. addTextMarker uses a similar view but fills in a label.
     */
    fun addDotMarker(valsatoMap: ValsatoMap): MarkerIconHolder {
        return valsatoMap.createMarkerIcon(
            MultipleStopsDropOffMarkerBinding.inflate(
                LayoutInflater.from(
                    PassengerApp.getAppContext()
                )
            ).getRoot()
        )
    }

    @JvmStatic
    fun addTextMarker(text: String, valsatoMap: ValsatoMap): MarkerIconHolder {
        val binding = CommonUtils.inflateMultipleStopMarker(PassengerApp.getAppContext())
        // The label must be set before createMarkerIcon so that the icon captures the text.
        binding.multipleStopMarkerTextView.text = text
        return valsatoMap.createMarkerIcon(binding.root)
    }

    @JvmStatic
    fun createMultipleStopsMarker(lat: Double, lng: Double, text: String): ValsatoMapMarkerOptions {
        val binding = CommonUtils.inflateMultipleStopMarker(PassengerApp.getAppContext())
        binding.multipleStopMarkerTextView.text = text
        // Returns options only, with the icon taken as a bitmap snapshot of the view. The title is
        // the prefix plus the text, so text "2" gives "MULTIPLE_STOPS_MARKER-2", and two stops
        // with the same text get the same title.
        val icon = ValsatoUtils.getMarkerBitmapDescriptorFromView(binding.root)
        return ValsatoMapMarkerOptions(
            icon,
            ValsatoUtils.convertLatLngToLocation(lat, lng),
            "MULTIPLE_STOPS_MARKER-$text"
        )
    }

    @JvmStatic
    fun addIconMarker(valsatoMap: ValsatoMap, iconResource: Int, iconType: UiState): MarkerIconHolder {
        val binding = CustomPartnerIconBinding.inflate(
            LayoutInflater.from(PassengerApp.getAppContext())
        )

        // Temperature shows the info text. Hidden hides it. Unavailable hides the text and the
        // partner image and shows the shop image. Any other state keeps the layout's defaults.
        when (iconType) {
            is UiState.Temperature -> {
                binding.cmInfoWindowTV.text = iconType.getTemperature()
                binding.cmInfoWindowTV.visibility = View.VISIBLE
            }

            is UiState.Hidden -> {
                binding.cmInfoWindowTV.visibility = View.GONE
            }

            is UiState.Unavailable -> {
                binding.cmInfoWindowTV.visibility = View.GONE
                binding.cmPartnerIconIV.visibility = View.GONE
                binding.shopPartnerIconIV.visibility = View.VISIBLE
            }

            else -> {}
        }
        // When iconResource equals 25, the partner image is resized to _40sdp in both width and
        // height and fit-centred. For other values the layout's size is kept. For every value the
        // drawable comes from MapIconProvider.getVehicleIcon.
        if (iconResource == 25) {
            binding.cmPartnerIconIV.layoutParams.width = PassengerApp.getAppContext().resources
                .getDimension(R.dimen._40sdp).toInt()
            binding.cmPartnerIconIV.layoutParams.height = PassengerApp.getAppContext().resources
                .getDimension(R.dimen._40sdp).toInt()
            binding.cmPartnerIconIV.scaleType = ImageView.ScaleType.FIT_CENTER
        }

        binding.cmPartnerIconIV.setImageResource(MapIconProvider.getVehicleIcon(iconResource))

        return valsatoMap.createMarkerIcon(binding.root)
    }

    @JvmStatic
    fun addCompactIconMarker(valsatoMap: ValsatoMap?, iconType: UiState): MarkerIconHolder? {
        val binding = PartnerMarkerWithEtaBinding.inflate(
            LayoutInflater.from(PassengerApp.getAppContext())
        )

        // PartnerEta shows the ETA text and hides the shop icon. Hidden hides both. Unavailable
        // hides everything except the shop icon. Other states keep the layout's defaults.
        when (iconType) {
            is UiState.PartnerEta -> {
                binding.partnerEtaView.text = iconType.getPartnerEta()
                binding.partnerEtaView.visibility = View.VISIBLE
                binding.shopIcon.visibility = View.GONE
            }

            is UiState.Hidden -> {
                binding.partnerEtaView.visibility = View.GONE
                binding.shopIcon.visibility = View.GONE
            }

            is UiState.Unavailable -> {
                binding.partnerEtaView.visibility = View.GONE
                binding.backgroundIcon.visibility = View.GONE
                binding.divider.visibility = View.GONE
                binding.partnerMarkerIcon.visibility = View.GONE
                binding.shopIcon.visibility = View.VISIBLE
            }

            else -> {}
        }

        // The view is inflated even when valsatoMap is null. In that case the result is null.
        return valsatoMap?.createMarkerIcon(binding.root)
    }

    /**
     * Pickup-pin layout as is, with no text; addPlainMarker does the same with the drop-off pin
     * layout.
     */
    @JvmStatic
    fun addBlankMarker(valsatoMap: ValsatoMap): MarkerIconHolder {
        return valsatoMap.createMarkerIcon(
            MapPinPickUpBinding.inflate(
                LayoutInflater.from(PassengerApp.getAppContext())
            ).root
        )
    }

    @JvmStatic
    fun addPlainMarker(valsatoMap: ValsatoMap): MarkerIconHolder {
        return valsatoMap.createMarkerIcon(
            MapPinDropOffBinding.inflate(
                LayoutInflater.from(PassengerApp.getAppContext())
            ).root
        )
    }

    private fun addEtaMarker(valsatoMap: ValsatoMap, eta: String?): MarkerIconHolder {
        val binding = EtaMarkerBinding.inflate(
            LayoutInflater.from(PassengerApp.getAppContext())
        )
        // A null or empty eta falls back to the fixed range text. trim applies in both cases, so "
        // 12 Mins " is shown as "12 Mins". Only drawCurvedRoute calls this, for status 41.
        binding.etaTextView.text = (if (eta.isNullOrEmpty()) "20 - 30 Mins"
        else eta).trim()
        return valsatoMap.createMarkerIcon(binding.root)
    }

    fun animateCameraToLocation(
        valsatoMap: ValsatoMap,
        location: ValsatoLatLng,
        callback: Callback2<Any?>?
    ) {
        // Scroll gestures are turned off before the animation and turned back on in both onFinish
        // and onCancel, so a cancelled animation does not leave the map unscrollable. The callback
        // receives null in both cases and cannot tell them apart.
        valsatoMap.getMap().uiSettings.setScrollGesturesEnabled(false)
        valsatoMap.animateCameraWithCallback(
            ValsatoMapCameraUpdate(location, DEFAULT_ZOOM),
            ANIMATION_DURATION_MS,
            object : MapAnimationCallback {
                override fun onFinish() {
                    valsatoMap.getMap().uiSettings.setScrollGesturesEnabled(true)
                    callback?.invoke(null)
                }

                override fun onCancel() {
                    valsatoMap.getMap().uiSettings.setScrollGesturesEnabled(true)
                    callback?.invoke(null)
                }
            }
        )
    }

    fun moveCameraToLocation(valsatoMap: ValsatoMap, location: ValsatoLatLng) {
        // Jumps at once with no animation and leaves gestures unchanged.
        valsatoMap.applyCameraUpdate(ValsatoMapCameraUpdate(location, DEFAULT_ZOOM))
    }

    fun moveToCurrentLocation(valsatoMap: ValsatoMap) {
        // Uses the coordinates last saved in PreferenceStore, with the same scroll lock as
        // animateCameraToLocation.
        animateCameraToLocation(valsatoMap, getCurrentLocation(), null)
    }

    @JvmStatic
    fun getGooglePlacesApiKey(): String {
        // The first read decides the branch. The second read repeats the lookup and asserts
        // non-null with !!, so both reads must see the same stored value.
        val key = PreferenceStore.getPassengerKeyValueData()?.googlePlacesServerApiKey
        return if (key.isNullOrEmpty()) ""
        else PreferenceStore.getPassengerKeyValueData().googlePlacesServerApiKey!!
    }

    @JvmStatic
    fun getMapsApiKey(): String {
        val key = PreferenceStore.getPassengerKeyValueData()?.googleMapsApiKey
        return if (key.isNullOrEmpty()) ""
        else PreferenceStore.getPassengerKeyValueData().googleMapsApiKey!!
    }

    @JvmStatic
    fun getMapsApiKeyWithFallback(): String {
        val key = PreferenceStore.getPassengerKeyValueData()?.googleMapsApiKey
        // Same as getMapsApiKey, except that a fixed literal replaces the empty result.
        return if (key.isNullOrEmpty()) "sample123"
        else PreferenceStore.getPassengerKeyValueData().googleMapsApiKey!!
    }

    fun disableMapGestures(valsatoMap: ValsatoMap, mapView: CustomMapView) {
        // Turns gestures off at three levels: the map's UI settings, the custom view's scale
        // handling and the view's own gesture handling. Nothing in this object turns them back on.
        valsatoMap.getMap().uiSettings.setAllGesturesEnabled(false)
        mapView.setIgnoreScaleGesture(true)
        mapView.disableGestureHandling()
    }

    fun animateCameraFast(valsatoMap: ValsatoMap, location: ValsatoLatLng, callback: Callback2<Any?>?) {
        // Same zoom as DEFAULT_ZOOM but a 1500 ms duration, and gestures are left as they are. The
        // callback receives null on both finish and cancel.
        valsatoMap.animateCameraWithCallback(
            ValsatoMapCameraUpdate(location, 16f),
            1500,
            object : MapAnimationCallback {
                override fun onFinish() {
                    callback?.invoke(null)
                }

                override fun onCancel() {
                    callback?.invoke(null)
                }
            }
        )
    }

    fun getCurrentLocation(): ValsatoLatLng {
        // Reflects whatever PreferenceStore last saved, not a fresh location fix.
        return ValsatoLatLng(
            PreferenceStore.getLatitude(),
            PreferenceStore.getLongitude()
        )
    }

    fun fitCameraToPlaces(
        valsatoMap: ValsatoMap,
        locations: Array<PlacesResult>,
        padding: Int = 30
    ) {
        // Bounds cover every place in the array. The camera then jumps without animation, with
        // padding 30 unless the caller passes another value.
        val bounds = valsatoMap.boundsOfPlaces(*locations)
        valsatoMap.moveCamera(ValsatoMapCameraUpdate(bounds, padding))
    }

    fun percentOf(value: Double, percent: Int): Double {
        // Example: percentOf(200.0, 15) is 3000 / 100 = 30.0. A percent above 100 scales the value
        // up.
        return (value * percent) / 100
    }

    fun drawCurvedRoute(
        context: Context,
        valsatoMap: ValsatoMap,
        overlayView: CurvedPolylineOverlayView,
        route: List<ValsatoLatLng>,
        driverStatus: Int? = null,
        etaText: String? = null
    ) {
        // The start and end colours are the same blue. The returned CurvedPathRoute supplies the
        // anchor where the centre marker goes.
        val curvedPath = valsatoMap.buildCurvedPath(
            overlayView,
            route,
            R.color.blue_1661fd,
            R.color.blue_1661fd
        )

        // Status null, and any status other than 33 or 41, uses the 5-to-10 resource. Status 33
        // uses the 20-to-30 resource. Status 41 inflates the text marker with etaText.
        val markerIcon: MarkerIconHolder = when (driverStatus) {
            null -> MarkerIconHolder().apply {
                setResourceId(ValsatoUtils.getMinsMarker5To10Res())
            }

            33 -> MarkerIconHolder().apply {
                setResourceId(ValsatoUtils.getMinsMarker20To30Res())
            }

            41 -> {
                addEtaMarker(valsatoMap, etaText)
            }

            else -> MarkerIconHolder().apply {
                setResourceId(ValsatoUtils.getMinsMarker5To10Res())
            }
        }

        addRouteCenterMarker(valsatoMap, context, markerIcon, curvedPath, driverStatus)
    }

    private fun addRouteCenterMarker(
        valsatoMap: ValsatoMap,
        context: Context,
        markerIcon: MarkerIconHolder,
        curvedPath: CurvedPathRoute,
        driverStatus: Int?
    ) {
        // For status 41 the marker is moved 100 along angle 360 from the curve anchor through
        // movePoint. Every other status places it exactly on the anchor. Both branches use an
        // empty title, offset 0.5 and scale 0.85.
        if (driverStatus == 41) {
            val offsetDistance = 100.0
            val offsetAngle = 360.0
            val centerLocation = curvedPath.anchor.latLng.toLocation()
            val offsetCenter = ValsatoUtils.movePoint(
                ValsatoLatLng(centerLocation.latitude, centerLocation.longitude),
                offsetDistance,
                offsetAngle
            )
            valsatoMap.addMarkerAt(
                context,
                markerIcon,
                offsetCenter.toLocation(),
                "",
                DEFAULT_ROUTE_OFFSET,
                DEFAULT_ROUTE_SCALE
            )
        } else {
            valsatoMap.addMarkerAt(
                context,
                markerIcon,
                curvedPath.anchor.latLng.toLocation(),
                "",
                DEFAULT_ROUTE_OFFSET,
                DEFAULT_ROUTE_SCALE
            )
        }
    }

    @JvmStatic
    fun addBatchBookingMarkers(valsatoMap: ValsatoMap?, bookingsList: List<BatchBookingsData>?) {

        // A null map, or a null or empty list, makes the call do nothing. One binding is reused
        // for every booking: each pass sets the icon and label, then createBatchBookingMarker
        // turns the view into a bitmap at once. Each marker therefore keeps the look set in its
        // own pass.
        if (valsatoMap != null) {
            val binding = CustomDropoffMarkerDrsBinding.inflate(
                LayoutInflater.from(PassengerApp.getAppContext())
            )
            if (!bookingsList.isNullOrEmpty()) {
                for (booking in bookingsList) {

                    // BookingStatus.isDone selects the gray icon for finished bookings and the red
                    // one for all others.
                    val markerIcon =
                        if (BookingStatus.isDone(booking.status)) R.drawable.icon_marker_gray else R.drawable.icon_marker_red
                    val markerLabel = booking.booking_tag
                    binding.customMarkerIcon.setImageResource(markerIcon)
                    binding.customMarkerLabel.text = markerLabel

                    NullSafe.letIfNonNull2(
                        booking.lat,
                        booking.lng
                    ) { lat, lng ->
                        createBatchBookingMarker(valsatoMap, binding, lat, lng)
                    }
                }
            }
        }

    }

    private fun createBatchBookingMarker(
        valsatoMap: ValsatoMap,
        binding: CustomDropoffMarkerDrsBinding,
        lat: String,
        lng: String
    ): ValsatoMapMarker {
        val markerIcon = ValsatoUtils.getMarkerBitmapDescriptorFromView(binding.root)
        val latLng = ValsatoUtils.convertLatLngToLocation(lat.toDouble(), lng.toDouble())
        return valsatoMap.addMarker(
            ValsatoMapMarkerOptions(
                markerIcon,
                latLng
            )
        )
    }

    /**
     * Builds the curve polygon asynchronously.
     * @param src Source location
     * @param target Target location
     * @param callback Receives the built polygon options on the main thread
     */
    fun drawCurveAsync(
        src: LatLng?,
        target: LatLng?,
        callback: Callback2<PolygonOptions>? = null
    ) {
        // A null endpoint returns without ever calling the callback.
        if (src == null || target == null) {
            return
        }

        // The geometry is computed on the computation scheduler, and the result is delivered on
        // the main thread, where the callback may touch the map.
        Observable.fromCallable {
            buildCurvePolygonOptions(src, target)
        }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SimpleObserver<PolygonOptions>() {
                override fun onNext(t: PolygonOptions) {
                    super.onNext(t)
                    // If points on the result is null or empty, the source point is added before the
                    // callback, so the caller never receives options built from nothing.
                    callback?.invoke(if (t.points.isNullOrEmpty()) t.add(LatLng(src.latitude, src.longitude)) else t)
                }
            })
    }

    /* Builds polygon options using src and target
    * */
    private fun buildCurvePolygonOptions(src: LatLng, target: LatLng): PolygonOptions {
        //Calculate heading between source and destination
        var heading = SphericalUtil.computeHeading(src, target)
        var midPoint: LatLng
        var dist: Double
        // computeHeading returns values in -180..180. A negative value means the target lies
        // westward, so measuring from the target keeps heading in 0..180. As a result, heading +
        // 90 always turns the same way, and the bulge lands on the same side whichever endpoint
        // comes first.
        if (heading < 0) {
            dist = SphericalUtil.computeDistanceBetween(target, src)
            heading = SphericalUtil.computeHeading(target, src)
            //Midpoint position
            midPoint = SphericalUtil.computeOffset(target, dist * 0.5, heading)
        } else {
            dist = SphericalUtil.computeDistanceBetween(src, target)
            //Midpoint position
            midPoint = SphericalUtil.computeOffset(src, dist * 0.5, heading)
        }
        //Calculate the position of the apex
        val x = (1 - 0.25) * dist * 0.5 / (2 * 0.5)
        val r = (1 + 0.25) * dist * 0.5 / (2 * 0.5)
        //Calculate the apex
        midPoint = SphericalUtil.computeOffset(midPoint, x, heading + 90)

        //Calculate heading between source and apex
        val h1 = SphericalUtil.computeHeading(midPoint, src)
        //Calculate heading between target and apex
        val h2 = SphericalUtil.computeHeading(midPoint, target)
        // The distanceBetween result is truncated to Int, multiplied by 2.5 and truncated again,
        // so a result of 1000 gives 2500 points. The loop below covers h1 to h1 + dh·(numpoints −
        // 1), one step short of h2.
        val numpoints =
            ((ValsatoUtils.distanceBetween(src.latitude, src.longitude, target.latitude, target.longitude).toInt()) * 2.5).toInt()
        val dh = (h2 - h1) / numpoints

        val overlayOptions = PolygonOptions()
        overlayOptions.strokeColor(ContextCompat.getColor(PassengerApp.getAppContext(), R.color.blue_1661fd))
        overlayOptions.strokeWidth(11f)
        overlayOptions.geodesic(true)
        // Keeps the forward points for the return pass.
        val bezierPolyline = ArrayList<LatLng>()
        // Radial Projection
        for (i in 0 until numpoints) {
            val latLong = SphericalUtil.computeOffset(midPoint, r, h1 + dh * i)
            val newLatLng = LatLng(latLong.latitude, latLong.longitude)
            overlayOptions.add(newLatLng)
            bezierPolyline.add(latLong)
        }
        // Walks back from the last index down to 1, so for points p0..p3 the order is p0 p1 p2 p3
        // p3 p2 p1. The polygon's implicit closing edge then runs from p1 to p0 along the arc,
        // never across the chord.
        for (i in bezierPolyline.size - 1 downTo 1) {
            val newLatLng = LatLng(bezierPolyline[i].latitude, bezierPolyline[i].longitude)
            overlayOptions.add(newLatLng)
        }
        // overlayOptions already holds its own LatLng objects, so clearing this list does not
        // affect the result.
        bezierPolyline.clear()
        return overlayOptions
    }

    /**
     * Clears the map, marks the pickup and a partner point west of it, fits the camera
     * to both and, if [drawRoute] is set, draws the curved route between them.
     */
    fun showPickupRoutePreview(
        content: Context,
        valsatoMap: ValsatoMap,
        overlayView: CurvedPolylineOverlayView,
        pickupLocation: ValsatoLatLng,
        driverStatus: Int? = null,
        etaText: String? = null,
        drawRoute: Boolean = true
    ) {
        // Clears every marker and shape from the underlying map first, so repeated calls do not
        // stack previews.
        valsatoMap.getMap().clear()
        val pickupIcon = ValsatoUtils.getBitmapDescriptor(content, R.mipmap.icon_location_green)
        valsatoMap.addMarker(
            ValsatoMapMarkerOptions(
                pickupIcon,
                ValsatoUtils.convertLatLngToLocation(pickupLocation.latitude, pickupLocation.longitude)
            )
        )
        // The second marker goes DEFAULT_DISTANCE_METERS along ANGLE_270 from the pickup.
        val partnerLocation =
            ValsatoUtils.movePoint(pickupLocation, DEFAULT_DISTANCE_METERS, MapAngles.ANGLE_270)
        val partnerIcon = ValsatoUtils.vectorToBitmap(R.drawable.with_green_box)
        valsatoMap.addMarker(
            ValsatoMapMarkerOptions(
                partnerIcon,
                ValsatoUtils.convertLatLngToLocation(partnerLocation.latitude, partnerLocation.longitude),
                DEFAULT_ROUTE_SCALE,
                DEFAULT_ROUTE_OFFSET
            )
        )
        // The centre of both markers is moved CURVE_RADIUS_METERS along ANGLE_360. Adding that
        // point to the bounds widens the fitted frame past the straight line between the two
        // markers, using the current mapPadding.
        val topPoint = ValsatoUtils.movePoint(
            valsatoMap.findCenter(arrayListOf(pickupLocation, partnerLocation!!)),
            CURVE_RADIUS_METERS,
            MapAngles.ANGLE_360
        )
        val bounds = valsatoMap.boundsOf(arrayListOf(pickupLocation, partnerLocation, topPoint))
        valsatoMap.animateCameraWithCallback(
            ValsatoMapCameraUpdate(bounds, mapPadding),
            ANIMATION_DURATION_MS,
            object : MapAnimationCallback {
                // The route is drawn only after the camera settles and only if drawRoute is set.
                // If the animation is cancelled, the markers stay but no route is drawn.
                override fun onFinish() {
                    if (!drawRoute) {
                        return
                    }
                    val route = ArrayList<ValsatoLatLng>()
                    // Pickup comes first, so the path handed to buildCurvedPath runs from the
                    // pickup to the partner point.
                    route.add(pickupLocation)
                    route.add(partnerLocation)
                    drawCurvedRoute(content, valsatoMap, overlayView, route, driverStatus, etaText)
                }

                override fun onCancel() {}
            }
        )
    }

    /**
     * Clears the map, marks the destination and a free rider west of it, fits the camera
     * to both and, if [drawRoute] is set, draws the curved route between them.
     */
    fun showDestinationRoutePreview(
        content: Context,
        valsatoMap: ValsatoMap,
        overlayView: CurvedPolylineOverlayView,
        pickupLocation: ValsatoLatLng,
        driverStatus: Int? = null,
        etaText: String? = null,
        drawRoute: Boolean = true
    ) {
        // Follows the same steps as showPickupRoutePreview. The point passed as pickupLocation
        // gets the destination icon, and the free-rider icon goes DEFAULT_DISTANCE_METERS along
        // ANGLE_270 from it.
        valsatoMap.getMap().clear()
        val destinationIcon = ValsatoUtils.getBitmapDescriptor(content, R.drawable.ic_destination_temp)
        valsatoMap.addMarker(
            ValsatoMapMarkerOptions(
                destinationIcon,
                ValsatoUtils.convertLatLngToLocation(pickupLocation.latitude, pickupLocation.longitude)
            )
        )
        val riderLocation =
            ValsatoUtils.movePoint(pickupLocation, DEFAULT_DISTANCE_METERS, MapAngles.ANGLE_270)
        val riderIcon = ValsatoUtils.vectorToBitmap(R.drawable.ic_rider_free)
        valsatoMap.addMarker(
            ValsatoMapMarkerOptions(
                riderIcon,
                ValsatoUtils.convertLatLngToLocation(riderLocation.latitude, riderLocation.longitude),
                DEFAULT_ROUTE_SCALE,
                DEFAULT_ROUTE_OFFSET
            )
        )
        val topPoint = ValsatoUtils.movePoint(
            valsatoMap.findCenter(arrayListOf(pickupLocation, riderLocation!!)),
            CURVE_RADIUS_METERS,
            MapAngles.ANGLE_360
        )
        val bounds = valsatoMap.boundsOf(arrayListOf(pickupLocation, riderLocation, topPoint))
        valsatoMap.animateCameraWithCallback(
            ValsatoMapCameraUpdate(bounds, mapPadding),
            ANIMATION_DURATION_MS,
            object : MapAnimationCallback {
                override fun onFinish() {
                    if (!drawRoute) {
                        return
                    }
                    val route = ArrayList<ValsatoLatLng>()
                    route.add(pickupLocation)
                    route.add(riderLocation)
                    drawCurvedRoute(content, valsatoMap, overlayView, route, driverStatus, etaText)
                }

                // A cancelled animation leaves both markers on the map and draws no route.
                override fun onCancel() {}
            }
        )
    }

    /**
     * Uses the same centre-and-radius geometry as buildCurvePolygonOptions but returns only the
     * forward arc as a list, with no stroke settings, computed on Dispatchers.IO. A null endpoint
     * gives an empty list.
     */
    suspend fun getCurvePoints(src: LatLng?, target: LatLng?): ArrayList<LatLng> =
        withContext(Dispatchers.IO) {
            if (src == null || target == null) {
                return@withContext ArrayList()
            }

            //Calculate heading between source and destination
            var heading = SphericalUtil.computeHeading(src, target)
            val midPoint: LatLng
            val dist: Double
            if (heading < 0) {
                dist = SphericalUtil.computeDistanceBetween(target, src)
                heading = SphericalUtil.computeHeading(target, src)
                //Midpoint position
                midPoint = SphericalUtil.computeOffset(target, dist * 0.5, heading)
            } else {
                dist = SphericalUtil.computeDistanceBetween(src, target)
                //Midpoint position
                midPoint = SphericalUtil.computeOffset(src, dist * 0.5, heading)
            }
            //Calculate the position of the apex
            val x = (1 - 0.25) * dist * 0.5 / (2 * 0.5)
            val r = (1 + 0.25) * dist * 0.5 / (2 * 0.5)
            //Calculate the apex
            val pivotPoint = SphericalUtil.computeOffset(midPoint, x, heading + 90)

            //Calculate heading between source and apex
            val h1 = SphericalUtil.computeHeading(pivotPoint, src)
            //Calculate heading between target and apex
            val h2 = SphericalUtil.computeHeading(pivotPoint, target)

            // The count is 1% of the distance in metres, clamped to 50..1000. For example, 3000 m
            // gives 30, raised to 50; 40000 m gives 400; 200000 m gives 2000, lowered to 1000.
            val numpoints = (dist * 0.01).toInt().coerceIn(50, 1000)
            val dh = (h2 - h1) / numpoints

            val bezierPolyline = ArrayList<LatLng>()
            // Radial Projection
            for (i in 0 until numpoints) {
                val latLong = SphericalUtil.computeOffset(pivotPoint, r, h1 + dh * i)
                bezierPolyline.add(latLong)
            }
            return@withContext bezierPolyline
        }
}
