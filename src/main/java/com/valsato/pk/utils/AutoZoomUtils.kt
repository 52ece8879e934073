/*
 * Fits a Huawei map camera around a set of points in two animated steps. Once the map reports it
 * has loaded, the camera moves to the points' bounds with clamped padding. When that one-second
 * animation finishes, a callback caps the zoom and shifts the centre by a vertical pixel offset.
 * zoomToDriverAndPickup feeds it driver and pickup coordinates with paddings of 120 and 60 and a
 * zoom cap of 19.
 */
package com.valsato.pk.utils

import android.graphics.Point
import android.content.res.Resources
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.Projection
import com.huawei.hms.maps.model.CameraPosition
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.LatLngBounds

object AutoZoomUtils {

    fun fitMapToPoints(
        map: HuaweiMap?,
        points: List<LatLng>?,
        horizontalPadding: Int,
        verticalPadding: Int,
        maxZoom: Float
    ) {
        if (map == null || points.isNullOrEmpty()) return

        val boundsBuilder = LatLngBounds.builder()
        for (point in points) {
            boundsBuilder.include(point)
        }
        val bounds = boundsBuilder.build()

        map.setOnMapLoadedCallback {
            animateToBounds(horizontalPadding, bounds, map, maxZoom, verticalPadding)
        }
    }

    @JvmStatic
    fun zoomToDriverAndPickup(
        map: HuaweiMap?,
        driverLat: String,
        driverLng: String,
        pickUpLat: String,
        pickUpLng: String,
        disabledAutoZoom: Boolean
    ) {
        if (map == null) return

        val driverPoint = LatLng(driverLat.toDouble(), driverLng.toDouble())
        val customerPoint = LatLng(pickUpLat.toDouble(), pickUpLng.toDouble())
        if (!disabledAutoZoom) {
            fitMapToPoints(
                map,
                listOf(customerPoint, driverPoint),
                120,
                60,
                MAX_ZOOM
            )
        }
    }

    private fun animateToBounds(
        horizontalPadding: Int,
        bounds: LatLngBounds,
        map: HuaweiMap,
        maxZoom: Float,
        verticalPadding: Int
    ) {
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        // Padding is kept between zero and a third of the smaller screen side
        val padding = horizontalPadding.coerceIn(0, minOf(screenHeight, screenWidth) / 3)
        // Only horizontalPadding feeds this padding, which applies on every side; verticalPadding
        // is used later as a centre shift. Example: on a 1080 x 2340 display the cap is 1080 / 3 =
        // 360, so the 120 from zoomToDriverAndPickup passes unchanged.
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(
            bounds,
            padding
        )

        // Animate with callback
        map.animateCamera(
            cameraUpdate,
            1000,
            AutoZoomCallback(map, maxZoom, bounds, verticalPadding)
        )
    }

    private class AutoZoomCallback(
        private val map: HuaweiMap,
        private val maxZoom: Float,
        private val bounds: LatLngBounds,
        private val verticalPadding: Int
    ) : HuaweiMap.CancelableCallback {
        override fun onFinish() {
            // The zoom can only go down here: a bounds fit that landed at 20.5 ends at a maxZoom
            // of 19, while 15 stays 15.
            val currentZoom = map.cameraPosition.zoom
            val finalZoom = minOf(currentZoom, maxZoom)

            // Adjust map center as per screen offset between top and bottom
            val projection: Projection = map.projection
            val centerPoint: Point = projection.toScreenLocation(bounds.center)
            // Screen y grows downward, so subtracting moves the target up by verticalPadding
            // pixels. At unchanged zoom, this leaves the bounds' centre that many pixels below the
            // screen centre.
            centerPoint.y -= verticalPadding
            val adjustedLatLng: LatLng = projection.fromScreenLocation(centerPoint)

            val finalCameraPosition = CameraPosition.Builder()
                .target(adjustedLatLng)
                .zoom(finalZoom)
                .build()
            map.animateCamera(
                CameraUpdateFactory.newCameraPosition(finalCameraPosition),
                1000,
                null
            )
        }

        /**
         * If the first animation is interrupted, the zoom cap and centre shift are skipped.
         */
        override fun onCancel() {}

    }

    private const val MAX_ZOOM = 19.0f
}
