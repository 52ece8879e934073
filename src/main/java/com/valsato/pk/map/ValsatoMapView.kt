/*
 * Wraps a Huawei MapView in the base frame layout and passes each host lifecycle call straight to
 * it. The MapView is built in createMapView from the XML values the base class has read, and every
 * other method expects it to exist. When the map is ready, getMapAsync hides the location and
 * compass buttons and enables the location layer if a permission is granted. It then hands the
 * listener a ValsatoMap that holds both the map and the view.
 */
package com.valsato.pk.map

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import com.valsato.pk.map.callbacks.PlaceSelectedListener
import com.huawei.hms.maps.HuaweiMapOptions
import com.huawei.hms.maps.MapView
import com.huawei.hms.maps.MapsInitializer

open class ValsatoMapView : BaseValsatoMapView {

    /**
     * Assigned only in createMapView; every other method here reads it.
     */
    private lateinit var mapView: MapView



    override fun getMapAsync(onMapReadyCallback: PlaceSelectedListener) {
        this.mapView.getMapAsync { it ->
            it.uiSettings.isMyLocationButtonEnabled = false
            it.uiSettings.isCompassEnabled = false
            // The location layer is only enabled when a location permission is granted. The
            // callback is delivered either way.
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                try {
                    // Setting this can throw SecurityException; then the layer stays off and the
                    // trace is printed.
                    it.isMyLocationEnabled = true
                } catch (e: SecurityException) {
                    e.printStackTrace()
                }
            }
            // Called after the UI settings are applied, whether or not the location layer could be
            // turned on.
            onMapReadyCallback.onPointOfInterest(ValsatoMap(it, this.mapView))
        }
    }

    override fun createMapView() {
        mapView = MapView(context, HuaweiMapOptions().liteMode(liteModeEnabled).mapType(mapType.getCode()))
        addView(mapView)
    }

    /**
     * Every touch is forwarded and reported as consumed, so touches never reach views behind this
     * one.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        mapView.dispatchTouchEvent(ev)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        mapView.onCreate(savedInstanceState)
        try {
            // Runs after MapView.onCreate. Any failure is only printed, and the view carries on.
            MapsInitializer.initialize(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        mapView.onStart()
    }

    override fun onStop() {
        mapView.onStop()
    }

    override fun onResume() {
        mapView.onResume()
    }

    override fun onPause() {
        // Pause failures are logged at debug level rather than passed up to the host.
        try {
            mapView.onPause()
        } catch (e: Exception) {
            Log.d(
                ValsatoMapView::class.java.simpleName,
                "Error while pausing MapView",
                e
            )
        }
    }

    override fun saveState(outstate: Bundle?) {
        // The host's outstate bundle is passed unchanged to the MapView for it to write into.
        mapView.onSaveInstanceState(outstate)
    }

    override fun onDestroy() {
        mapView.onDestroy()
    }

    override fun onLowMemory() {
        mapView.onLowMemory()
    }

    /**
     * Returning true takes all touches from child views, and the MapView still gets each event
     * first.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        mapView.onInterceptTouchEvent(event)
        return true
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        mapView.onTouchEvent(event)
        return true
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle)
}
