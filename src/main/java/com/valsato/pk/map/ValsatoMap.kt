/*
 * Adapts a HuaweiMap and its MapView to MapProvider by converting ValsatoLatLng, camera updates
 * and marker options to Huawei types and wrapping the results in Valsato holders. Markers added
 * through addMarker or addMarkerAt are kept in a map keyed by title, so adding a second marker
 * with the same title removes the first one from the map. buildPolylineAsync builds polylines off
 * the main thread and returns them as a PolylineOptionsHolder, which addPolylineIfSmall can then
 * draw. Each listener setter installs one Huawei listener, so setters that share a listener
 * replace each other.
 */
package com.valsato.pk.map

import android.content.Context
import android.graphics.Point
import android.location.Location
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.custom.SimpleObserver
import com.valsato.pk.map.callbacks.CameraIdleListener
import com.valsato.pk.map.callbacks.CameraMoveListener
import com.valsato.pk.map.callbacks.CameraMoveStartedListener
import com.valsato.pk.map.callbacks.LatLngListener
import com.valsato.pk.map.callbacks.LocationListener
import com.valsato.pk.map.callbacks.MapAnimationCallback
import com.valsato.pk.map.callbacks.MapLoadedListener
import com.valsato.pk.map.callbacks.MarkerClickListener
import com.valsato.pk.models.data.PlacesResult
import com.valsato.pk.screens.helpers.widgets.curvedPath.CurvedPathRoute
import com.valsato.pk.screens.helpers.widgets.curvedPath.CurvedPolylineOverlayView
import com.valsato.pk.utils.ValsatoUtils
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapView
import com.huawei.hms.maps.Projection
import com.huawei.hms.maps.model.CameraPosition
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.LatLngBounds
import com.huawei.hms.maps.model.MarkerOptions
import com.huawei.hms.maps.model.PolylineOptions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.errors.Callback2
import org.apache.commons.collections.CollectionUtils

class ValsatoMap(
    private val map: HuaweiMap,
    private val view: MapView
) : MapProvider() {

    /**
     * Marker registry keyed by title. Adding a marker under an existing key removes the older
     * marker from the map and replaces the entry. getMarkers returns this same instance.
     */
    private val markers: HashMap<String, ValsatoMapMarker> = HashMap();


    /**
     * The title is set only when it contains non-blank text, and the anchor only when both U and V
     * are given. The title is dereferenced with !! for the registry key, so markerOptions.title
     * must be non-null here.
     */
    override fun addMarker(markerOptions: ValsatoMapMarkerOptions): ValsatoMapMarker {
        val options = MarkerOptions()
            .position(markerOptions.position.locationToLatLng())
            .icon(markerOptions.icon)
        if (markerOptions.title?.trim()?.isNotBlank() == true && markerOptions.title!!.trim().length > 0) {
            options.title(markerOptions.title)
        }
        if (markerOptions.anchorU != null && markerOptions.anchorV != null) {
            options.anchorMarker(markerOptions.anchorU!!, markerOptions.anchorV!!)
        }


        // The new marker is added before the old marker with the same title is removed, so both
        // are on the map for a moment.
        val marker = ValsatoMapMarker(map.addMarker(options))


        val oldMarker: ValsatoMapMarker? = markers[markerOptions.title!!]
        if (oldMarker != null) {
            oldMarker.remove()
        }


        markers[markerOptions.title!!] = marker
        return marker

    }

    /**
     * Returns a holder whose huaweiPolyline is the line already drawn on the map, with the points
     * in the order given.
     */
    fun addPolyline(color: Int, width: Float, points: ArrayList<ValsatoLatLng>): PolylineHolder {
        val lineOptions = PolylineOptions()
        lineOptions.color(color)
        lineOptions.width(width)
        lineOptions.addAll(points)
        val polylineHolder = PolylineHolder()
        polylineHolder.huaweiPolyline = map.addPolyline(lineOptions)
        return polylineHolder
    }

    /**
     * Same as addPolyline, but also sets the joint type and geodesic flag. jointType takes the
     * integer values that PolylineOptions.jointType accepts.
     */
    fun addStyledPolyline(
        color: Int,
        width: Float,
        points: ArrayList<ValsatoLatLng>,
        jointType: Int,
        geodesic: Boolean
    ): PolylineHolder {
        val lineOptions = PolylineOptions().apply {
            color(color)
            width(width)
            addAll(points)
            jointType(jointType)
            geodesic(geodesic)
        }
        val polylineHolder = PolylineHolder()
        polylineHolder.huaweiPolyline = map.addPolyline(lineOptions)
        return polylineHolder
    }

    /**
     * The builder gets the camera position and projection as they are at this call, so the curve
     * is laid out for that camera.
     */
    fun buildCurvedPath(
        overlayView: CurvedPolylineOverlayView,
        route: List<ValsatoLatLng>,
        strokeColor: Int,
        strokeWidth: Int
    ): CurvedPathRoute {
        return CurvedPathRoute.Builder(overlayView)
            .cameraPosition(map.cameraPosition)
            .projection(map.projection)
            .latLngs(route)
            .topLayerColor(strokeColor)
            .bottomLayerColor(strokeWidth)
            .build()
    }

    /**
     * Works like addMarker, but takes the icon from a MarkerIconHolder and the position from an
     * Android Location. The registry key is read back from options.title, which is set only when
     * title contains non-blank text.
     */
    fun addMarkerAt(
        context: Context,
        provider: MarkerIconHolder,
        position: Location,
        title: String,
        anchorU: Float?,
        anchorV: Float?
    ): ValsatoMapMarker {

        val options = MarkerOptions().position(position.locationToLatLng()).icon(provider.getIcon(context))
        if (title.trim().isNotBlank() && title.trim().length > 0) {
            options.title(title)
        }
        if (anchorU != null && anchorV != null) {
            options.anchorMarker(anchorU, anchorV)
        }


        val marker = ValsatoMapMarker(this.map.addMarker(options))


        val oldMarker: ValsatoMapMarker? = markers.get(options.title)
        if (oldMarker != null) {
            oldMarker.remove()
        }

        markers.put(options.title, marker)

        return marker
    }

    /**
     * Draws the options only when they hold at least one point and fewer than 220000. For example,
     * 220000 points are skipped without calling failureCallback. failureCallback runs only when
     * adding throws. OutOfMemoryError is caught in its own clause because it is an Error, not an
     * Exception.
     */
    fun addPolylineIfSmall(
        valsatoPolyOptionsProvider: PolylineOptionsHolder,
        failureCallback: () -> Unit
    ) {
        try {
            if (CollectionUtils.isNotEmpty(valsatoPolyOptionsProvider.options.points) && valsatoPolyOptionsProvider.options.points.size < 220000) {
                this.map.addPolyline(valsatoPolyOptionsProvider.options)
            }
        } catch (outOfMemoryError: OutOfMemoryError) {
            failureCallback()
            outOfMemoryError.printStackTrace()
        } catch (exception: Exception) {
            failureCallback()
            exception.printStackTrace()
        }
    }

    /**
     * Returns the center of the smallest box that includes every point, not the average of the
     * points. For example, latitudes 0, 0 and 10 give a center latitude of 5, not 3.33.
     */
    fun findCenter(listLatLng: ArrayList<ValsatoLatLng>): ValsatoLatLng {
        val builder = LatLngBounds.Builder()
        listLatLng.forEach { latLng ->
            builder.include(latLng)
        }

        val bounds = builder.build()

        return bounds.center.toValsatoLatLng()

    }



    /**
     * Same box-center computation as findCenter, applied to the coordinates of the places.
     */
    fun findCenterOfPlaces(vararg locations: PlacesResult): ValsatoLatLng {
        val builder = LatLngBounds.Builder()
        locations.forEach { location ->
            builder.include(LatLng(location.latLng.latitude, location.latLng.longitude))
        }



        val bounds = builder.build()
        return bounds.center.toValsatoLatLng()
    }


    /**
     * Renders the given view to a bitmap descriptor through ValsatoUtils and stores it as the icon
     * of a new MarkerIconHolder.
     */
    fun createMarkerIcon(view: View): MarkerIconHolder {
        return MarkerIconHolder().apply {
            setIcon(ValsatoUtils.viewToBitmapDescriptor(view))
        }
    }

    /**
     * Returns the box that covers every point, wrapped as ValsatoLatLngBounds so it can be used in
     * a ValsatoMapCameraUpdate.
     */
    fun boundsOf(listLatLng: ArrayList<ValsatoLatLng>): ValsatoLatLngBounds {
        val builder = LatLngBounds.Builder()
        listLatLng.forEach { latLng ->
            builder.include(latLng)
        }
        val bounds = builder.build()

        return ValsatoLatLngBounds(bounds)
    }

    fun boundsOfPlaces(vararg locations: PlacesResult): ValsatoLatLngBounds {
        val builder = LatLngBounds.Builder()
        locations.forEach { location ->
            builder.include(LatLng(location.latLng.latitude, location.latLng.longitude))
        }
        val bounds = builder.build()

        return ValsatoLatLngBounds(bounds)
    }

    fun getCameraPosition(): CameraPosition = map.cameraPosition
    fun getMap(): HuaweiMap = map
    /**
     * Returns the registry itself, so changes the caller makes affect which markers later
     * additions replace.
     */
    fun getMarkers(): HashMap<String, ValsatoMapMarker> = markers
    fun getProjection(): Projection = map.projection
    fun getMapView(): MapView = view


    /**
     * Projects the camera target to screen pixels, moves that point by offset pixels on the y axis
     * (downward for positive values), then projects it back. For example, offset 200 gives the map
     * coordinate 200 px below the current center.
     */
    fun getLatLngAtOffset(offset: Int): ValsatoLatLng {
        val projection = map.projection
        val screenLocation = projection.toScreenLocation(
            com.huawei.hms.maps.model.LatLng(
                map.cameraPosition.target.latitude,
                map.cameraPosition.target.longitude
            )
        )
        val filteredPoint = Point(screenLocation.x, screenLocation.y + offset)
        val latLng = projection.fromScreenLocation(filteredPoint)
        return ValsatoLatLng(latLng.latitude, latLng.longitude)
    }

    /**
     * Builds the options on the RxJava computation scheduler and delivers them on the main thread
     * through PolylineSubscriber. The callback is optional, and it is never called when building
     * fails, because PolylineSubscriber drops errors.
     */
    fun buildPolylineAsync(
        pointList: ArrayList<com.google.android.gms.maps.model.LatLng>,
        callback: Callback2<PolylineOptionsHolder>? = null
    ) {
        Observable.fromCallable {
            buildPolylineOptions(pointList)
        }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PolylineSubscriber(callback))
    }

    /**
     * Uses a fixed blue color, width 11 and geodesic segments. Adds the points in forward order,
     * then in a reverse pass.
     */
    private fun buildPolylineOptions(pointList: ArrayList<com.google.android.gms.maps.model.LatLng>): PolylineOptions {
        val polylineOptions = PolylineOptions()
        polylineOptions.color(ContextCompat.getColor(PassengerApp.getAppContext(), R.color.blue_1661fd))
        polylineOptions.width(11f)
        polylineOptions.geodesic(true)
        for (i in pointList.indices) {
            val point = pointList[i]
            polylineOptions.add(LatLng(point.latitude, point.longitude))
        }
        // Walk back over the points so the line returns to its start
        for (i in pointList.size - 1 downTo 1) {
            polylineOptions.add(LatLng(pointList[i].latitude, pointList[i].longitude))
        }
        return polylineOptions
    }



    /**
     * Does nothing when toCameraUpdate returns null. Otherwise the change is animated without an
     * explicit duration or callback.
     */
    override fun moveCamera(valsatoMapCameraUpdate: ValsatoMapCameraUpdate) {
        val cameraUpdate = valsatoMapCameraUpdate.toCameraUpdate()
        if (cameraUpdate != null) {
            map.animateCamera(cameraUpdate)
        }
    }

    override fun animateCamera(valsatoMapCameraUpdate: ValsatoMapCameraUpdate, durationMs: Int) {
        val cameraUpdate = valsatoMapCameraUpdate.toCameraUpdate()
        if (cameraUpdate != null) {
            map.animateCamera(cameraUpdate, durationMs, null)
        }
    }

    /**
     * The Valsato callback is wrapped in MapCancelableCallback, so it receives onFinish or
     * onCancel from Huawei.
     */
    override fun animateCameraWithCallback(
        valsatoMapCameraUpdate: ValsatoMapCameraUpdate,
        durationMs: Int,
        cancelableCallback: MapAnimationCallback
    ) {
        val cameraUpdate = valsatoMapCameraUpdate.toCameraUpdate()
        if (cameraUpdate != null) {
            map.animateCamera(cameraUpdate, durationMs, MapCancelableCallback(cancelableCallback))
        }
    }


    /**
     * Forwards Huawei animation callbacks to a MapAnimationCallback and logs each one at error
     * level under the ValsatoMap tag.
     */
    private class MapCancelableCallback(private val cancelableCallback: MapAnimationCallback) :
        HuaweiMap.CancelableCallback {

        override fun onCancel() {
            Log.e("ValsatoMap", "onCancel")
            cancelableCallback.onCancel()
        }

        override fun onFinish() {
            Log.e("ValsatoMap", "onFinish")
            cancelableCallback.onFinish()
        }
    }

    override fun getCenter(): ValsatoLatLng {
        return ValsatoLatLng(map.cameraPosition.target.latitude, map.cameraPosition.target.longitude)
    }

    /**
     * Moves the camera instantly, without animation, after limiting the padding to half of the
     * view's smaller measured side.
     */
    override fun applyCameraUpdate(valsatoMapCameraUpdate: ValsatoMapCameraUpdate) {
        // Example: a 1080x1920 view gives 540.0, so a padding of 600 becomes 540, while a padding
        // of 100 or null (read as 0) is kept. Before the view is measured the limit is 0, so any
        // padding, including 0, becomes 0.
        val defaultPadding = minOf(
            view.measuredWidth,
            view.measuredHeight
        ) * 0.5

        // Padding of half the smaller view side or more is replaced by that limit
        val actualUpdate =
            valsatoMapCameraUpdate.takeIf { it.padding ?: 0 < defaultPadding }
                ?: valsatoMapCameraUpdate.copy(
                    location = valsatoMapCameraUpdate.location,
                    zoom = valsatoMapCameraUpdate.zoom,
                    padding = defaultPadding.toInt(),
                    bounds = valsatoMapCameraUpdate.bounds
                )

        val cameraUpdate = actualUpdate.toCameraUpdate()
        if (cameraUpdate != null) {
            map.moveCamera(cameraUpdate)
        }
    }

    /**
     * Replaces any idle listener installed earlier, including one set by setOnRetryAction, because
     * both use the same HuaweiMap idle listener.
     */
    override fun setOnCameraIdleListener(onCameraIdleListener: CameraIdleListener) {
        map.setOnCameraIdleListener {
            onCameraIdleListener.onCameraIdle()
        }
    }

    /**
     * Runs function on every camera idle and replaces the listener set by setOnCameraIdleListener.
     */
    override fun setOnRetryAction(function: () -> Unit) {
        map.setOnCameraIdleListener {
            function.invoke()
        }
    }

    override fun setOnCameraMoveListener(onCameraMoveListener: CameraMoveListener) {
        map.setOnCameraMoveListener {
            onCameraMoveListener.onCameraMove()
        }
    }

    override fun setOnCameraMoveStartedListener(
        onCameraMoveStartedListener: CameraMoveStartedListener
    ) {
        map.setOnCameraMoveStartedListener {
            // it is the Huawei move-start reason, passed through unchanged.
            onCameraMoveStartedListener.onCameraMoveStarted(it)
        }
    }

    /**
     * Map taps are converted to ValsatoLatLng before they reach the listener.
     */
    override fun setOnLatLngListener(onMapClickListener: LatLngListener) {
        map.setOnMapClickListener {
            onMapClickListener.onLatLng(ValsatoLatLng(it.latitude, it.longitude))
        }
    }

    /**
     * setOnMapLoadedListener and setOnMapReadyAction share the map-loaded callback, so the later
     * call replaces the earlier one.
     */
    override fun setOnMapLoadedListener(onMapLoadedCallback: MapLoadedListener) {
        map.setOnMapLoadedCallback {
            onMapLoadedCallback.onMapLoaded()
        }
    }

    override fun setOnMapReadyAction(function: () -> Unit) {
        map.setOnMapLoadedCallback {
            function.invoke()
        }
    }

    /**
     * A null listener leaves any existing marker click handler in place. The listener's Boolean
     * result goes back to Huawei as the click-consumed flag. This method shares the handler with
     * setMarkerFilter.
     */
    override fun setOnMarkerClickListener(markerClickListener: MarkerClickListener?) {
        if (markerClickListener != null) {
            map.setOnMarkerClickListener {
                // Each click wraps the Huawei marker in a new ValsatoMapMarker, not the instance
                // stored in the registry.
                return@setOnMarkerClickListener markerClickListener.onMarkerClick(ValsatoMapMarker(it))
            }
        }
    }

    /**
     * Replaces any handler from setOnMarkerClickListener, and the function's result is returned as
     * the click-consumed flag.
     */
    override fun setMarkerFilter(function: (MapMarker) -> Boolean) {
        map.setOnMarkerClickListener {
            return@setOnMarkerClickListener function.invoke(
                ValsatoMapMarker(it)
            )
        }
    }

    override fun setOnLocationListener(onMyLocationChangeListener: LocationListener) {
        // No-op for this map implementation
    }

    override fun setOnLocationCallback(function: (Location) -> Unit) {
        // No-op for this map implementation
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        map.setPadding(left, top, right, bottom)
    }

    /**
     * Checks the point against the bounding box of the visible region. With a tilted or rotated
     * camera, a point inside that box can still lie outside the visible area.
     */
    override fun isWithinBounds(valsatoLatLng: ValsatoLatLng): Boolean {
        return map
            .projection
            .visibleRegion
            .latLngBounds
            .contains(LatLng(valsatoLatLng.latitude, valsatoLatLng.longitude))
    }

    /**
     * Wraps each emitted PolylineOptions in a new PolylineOptionsHolder for the optional callback.
     */
    private class PolylineSubscriber(private val callback: Callback2<PolylineOptionsHolder>?) :
        SimpleObserver<PolylineOptions>() {

        override fun onNext(t: PolylineOptions) {
            super.onNext(t)
            val polylineOptionsHolder = PolylineOptionsHolder()
            polylineOptionsHolder.options = t
            callback?.invoke(polylineOptionsHolder)
        }

        /**
         * The override does not call super, so SimpleObserver's own onError never runs.
         */
        override fun onError(e: Throwable) {
            // Errors are ignored
        }
    }
}
